package io.bidmachine.rendering.internal.detector.brokencreative

import android.os.Handler
import android.os.HandlerThread
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager

internal object TaskManagerFactory : () -> Any {
    override fun invoke(): Any {
        // Every call starts a new background thread, and its tasks run on that thread's looper.
        val handlerThread = HandlerThread("BrokenCreativeDetectorTaskManager").apply {
            start()
        }
        val handler = Handler(handlerThread.getLooper())
        return HandlerTaskManager(handler)
    }
}
