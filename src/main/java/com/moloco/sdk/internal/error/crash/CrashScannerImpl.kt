package com.moloco.sdk.internal.error.crash

import java.io.File

/** Finds the crash reports stored in [directory] that have not been processed yet, oldest first. */
internal class CrashScannerImpl(private val directory: File) : CrashScanner {
    override suspend fun scan(): List<File>? =
        directory.listFiles { file -> file.isFile && !file.name.endsWith(PROCESSED_SUFFIX) }
            ?.sortedBy { it.lastModified() }

    companion object {
        const val PROCESSED_SUFFIX = ".processed"
    }
}
