package io.bidmachine.rendering.model

/**
 * How the tasks of a bucket run.
 */
enum class TaskBucketMode {
    Parallel,
    Sequential,
}
