package com.moloco.sdk.internal.utils

/**
 * Represents storage space information.
 *
 * @property availableBytes The number of available bytes.
 * @property totalBytes The total number of bytes.
 */
internal data class StorageInfo(
    val availableBytes: Long,
    val totalBytes: Long,
) {
    companion object {
        /**
         * Multiplying before dividing keeps integer precision: total 200 and available 50 give 150
         * * 100 / 200 = 75.
         */
        const val PERCENT_SCALE = 100
    }

    /**
     * Computes the used storage percentage (0–100 range, or null if total is unknown).
     *
     * @return An Int representing the percentage of storage used, or null if total capacity is 0 or less.
     */
    fun usedPercent(): Int? = if (totalBytes > 0) {
        ((totalBytes - availableBytes) * PERCENT_SCALE / totalBytes).toInt()
    } else {
        // A total of zero or less gives null, which avoids dividing by zero.
        null
    }
}
