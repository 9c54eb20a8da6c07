/*
 * Writes messages at info level and throwables at error level, keeping the last message and the
 * newest ErrorConfig in volatile fields so any thread reads the latest write.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.configs.ErrorConfig

/** Logs crash-path messages and throwables, keeping the last message and the current config. */
internal class CrashLoggerImpl : CrashLogger {
    @Volatile
    private var lastMessage: String? = null

    @Volatile
    var config: ErrorConfig? = null
        private set

    override fun logMessage(message: String) {
        lastMessage = message
        MolocoLogger.info(TAG, message)
    }

    override fun logThrowable(throwable: Throwable) {
        // A throwable with no message is logged under its class name.
        MolocoLogger.error(TAG, throwable.message ?: throwable.javaClass.name, throwable)
    }

    override fun getLastMessage(): String? = lastMessage

    override suspend fun updateConfig(config: ErrorConfig): Any {
        this.config = config
        return Unit
    }

    private companion object {
        const val TAG = "CrashLogger"
    }
}
