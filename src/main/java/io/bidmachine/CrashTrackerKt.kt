/*
 * Defines the on-disk crash format: one file per crash under filesDir/bidmachine/crashes, holding
 * four key=value lines. The uncaught exception handler calls saveCrashToFile to write a file.
 * CrashTracker.reportPendingCrashes uses crashFiles and parseCrash to read the files back.
 */
@file:JvmName("CrashTrackerKt")

package io.bidmachine

import android.content.Context
import com.safedk.android.internal.partials.BidMachineFilesBridge
import java.io.File

/**
 * Pending (unreported) crash files are written to this directory as plain-text
 * `key=value` lines by [saveCrashToFile] and consumed by [CrashTracker.reportPendingCrashes].
 */
private const val CRASH_DIR_NAME = "bidmachine/crashes"

/**
 * These strings must match the literal keys that CrashTracker.trackCrash looks up.
 */
private const val CRASH_FILE_KEY_START_MS = "startMs"
private const val CRASH_FILE_KEY_FINISH_MS = "finishMs"
private const val CRASH_FILE_KEY_MESSAGE = "message"
private const val CRASH_FILE_KEY_EXTENDED_MESSAGE = "extendedMessage"
/**
 * Values are split only at the first '=', so values that contain '=' are kept whole.
 */
private const val CRASH_FILE_PARAMETER_DELIMITER = '='

private const val CRASH_DEFAULT_MESSAGE = "Exception"
private const val CRASH_DEFAULT_EXTENDED_MESSAGE = "Unknown"

internal fun crashDir(context: Context): File = File(context.filesDir, CRASH_DIR_NAME)

/**
 * listFiles returns null when the directory is missing, which is mapped to an empty array.
 */
internal fun crashFiles(context: Context): Array<File> = crashDir(context).listFiles() ?: arrayOf()

/**
 * Example: "startMs=5\nmessage=a=b\nbad" yields {startMs=5, message=a=b}. Lines without '=' are
 * dropped, and for a duplicated key the last line wins.
 */
internal fun parseCrash(crashLog: String): Map<String, String> {
    return crashLog
        .lineSequence()
        .mapNotNull { line ->
            val parts = line.split(CRASH_FILE_PARAMETER_DELIMITER, limit = 2)
            if (parts.size == 2) parts[0] to parts[1] else null
        }
        .toMap()
}

/**
 * Writes a key=value crash file for [throwable] into the crash directory.
 */
internal fun saveCrashToFile(
    throwable: Throwable,
    applicationContext: Context,
) {
    val crashesDir = File(applicationContext.filesDir, CRASH_DIR_NAME)
    // If the directory cannot be created, nothing is written and the method returns silently.
    if (!crashesDir.exists() && !crashesDir.mkdirs()) return

    // The recorded start is the session start, and the finish is the moment of the crash.
    val startMs = SessionManager.get().sessionStartTime
    val finishMs = System.currentTimeMillis()
    // Example: IllegalStateException("boom") gives "java.lang.IllegalStateException: boom". A
    // blank result falls back to "Exception".
    val message = toErrorMessage(throwable)?.takeUnless { it.isBlank() } ?: CRASH_DEFAULT_MESSAGE
    val cause = throwable.cause
    val extendedMessage =
        if (cause != null) {
            (toErrorMessage(cause)?.takeUnless { it.isBlank() } ?: CRASH_DEFAULT_EXTENDED_MESSAGE)
        } else {
            CRASH_DEFAULT_EXTENDED_MESSAGE
        }
    val content =
        buildString {
            append(CRASH_FILE_KEY_START_MS).append(CRASH_FILE_PARAMETER_DELIMITER).append(startMs).append('\n')
            append(CRASH_FILE_KEY_FINISH_MS).append(CRASH_FILE_PARAMETER_DELIMITER).append(finishMs).append('\n')
            append(CRASH_FILE_KEY_MESSAGE).append(CRASH_FILE_PARAMETER_DELIMITER).append(message).append('\n')
            append(CRASH_FILE_KEY_EXTENDED_MESSAGE)
                .append(CRASH_FILE_PARAMETER_DELIMITER)
                .append(extendedMessage)
                .append('\n')
        }
    // The file name is derived from the crash time in milliseconds.
    val file = File(crashesDir, "crash_$finishMs.txt")
    // Writes UTF-8 bytes, and use closes the stream even if write throws.
    BidMachineFilesBridge.fileOutputStreamCtor(file).use { it.write(content.toByteArray(Charsets.UTF_8)) }
}

/**
 * Returns the class name of [t] followed by its message, if any,
 * or `null` if the description cannot be built.
 */
private fun toErrorMessage(t: Throwable?): String? {
    if (t == null) return null
    return try {
        buildString {
            append(t.javaClass.name)
            val message = t.message
            // An empty or null message omits the ": " separator, leaving just the class name.
            if (!message.isNullOrEmpty()) append(": ").append(t.message)
        }
    } catch (ignore: Throwable) {
        null
    }
}
