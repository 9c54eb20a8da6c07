package io.bidmachine

import android.content.Context
import kotlin.system.exitProcess

/**
 * [Thread.UncaughtExceptionHandler] that persists crash details to the SDK crash log
 * directory and then delegates to the previously installed handler, if any, or else
 * exits the process.
 */
class BidMachineExceptionHandler(
    private val applicationContext: Context,
    private val baseUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        thread: Thread,
        throwable: Throwable,
    ) {
        try {
            saveCrashToFile(throwable, applicationContext)
        } catch (ignore: Throwable) {
            // Never let crash persistence prevent delegating to the base handler.
        }
        // Chaining keeps the earlier handler's behaviour; with none, the process exits with status
        // 1 after the crash file is written.
        val base = baseUncaughtExceptionHandler
        if (base != null) {
            base.uncaughtException(thread, throwable)
        } else {
            exitProcess(1)
        }
    }
}
