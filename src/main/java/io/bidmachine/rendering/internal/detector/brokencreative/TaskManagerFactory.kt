package io.bidmachine.rendering.internal.detector.brokencreative

import android.os.Handler
import android.os.HandlerThread
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager

internal object TaskManagerFactory : () -> Any {
    // One background thread, started on the first call, serves every session.
    private val handlerThread by lazy {
        HandlerThread("BrokenCreativeDetectorTaskManager").apply {
            start()
        }
    }

    override fun invoke(): Any {
        // Each call gets its own handler on that thread's looper, so cancelling one session's
        // tasks leaves the others'.
        val handler = Handler(handlerThread.getLooper())
        return HandlerTaskManager(handler)
    }
}
