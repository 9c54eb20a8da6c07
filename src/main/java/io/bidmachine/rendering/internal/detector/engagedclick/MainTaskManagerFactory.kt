/*
 * Creates a new MainHandlerTaskManager on every call, typed as Any.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import io.bidmachine.util.taskmanager.handler.MainHandlerTaskManager

internal object MainTaskManagerFactory : () -> Any {
    override fun invoke() = MainHandlerTaskManager()
}
