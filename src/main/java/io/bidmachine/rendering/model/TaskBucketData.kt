package io.bidmachine.rendering.model

/**
 * A group of rendering tasks run in [mode], with the tasks run before and after it.
 */
class TaskBucketData(
    @JvmField val mode: TaskBucketMode,
    @JvmField val stateGroups: List<String>,
    @JvmField val beforeTasks: List<TaskData>,
    @JvmField val tasks: List<TaskData>,
    @JvmField val afterTasks: List<TaskData>,
    @JvmField val animationTiming: String,
)
