/*
 * Does arithmetic on a duration's raw Long: the low bit marks milliseconds, the higher bits hold
 * the signed value. plus adds two raw values and keeps nanoseconds while the sum fits, otherwise
 * clamped milliseconds; the two millisecond extremes stand for infinite durations.
 */
package durations

/**
 * A duration in its raw encoded form: nanoseconds shifted left by one, or milliseconds shifted
 * left by one with the low bit set when the value is too large for nanoseconds.
 */
class DurationValue(@JvmField val rawValue: Long) {

    companion object {
        /**
         * Largest nanosecond value kept in nanosecond form.
         */
        private const val MAX_NANOS = 4611686018426999999L
        private const val MAX_MILLIS = 4611686018427387903L
        private const val NANOS_IN_MILLIS = 1_000_000L

        private fun isMillis(raw: Long) = raw and 1L == 1L
        private fun value(raw: Long) = raw shr 1
        private fun fromNanos(nanos: Long) = nanos shl 1
        /**
         * Clamping makes overflow saturate at the infinite values; e.g. fromMillis(5) gives raw
         * 11.
         */
        private fun fromMillis(millis: Long) = (millis.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1

        /**
         * A nanosecond sum beyond the range falls back to milliseconds and drops the
         * sub-millisecond part.
         */
        private fun normalizeNanos(nanos: Long) =
            if (nanos in -MAX_NANOS..MAX_NANOS) fromNanos(nanos) else fromMillis(nanos / NANOS_IN_MILLIS)

        private fun normalizeMillis(millis: Long) =
            if (millis in -MAX_NANOS / NANOS_IN_MILLIS..MAX_NANOS / NANOS_IN_MILLIS) {
                fromNanos(millis * NANOS_IN_MILLIS)
            } else {
                fromMillis(millis)
            }

        private fun isInfinite(raw: Long) = raw == fromMillis(MAX_MILLIS) || raw == fromMillis(-MAX_MILLIS)

        @JvmStatic
        fun plus(a: Long, b: Long): Long {
            if (isInfinite(a)) {
                // Opposite infinities have no sum; equal ones return themselves.
                if (isInfinite(b) && a != b) throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                return a
            }
            if (isInfinite(b)) return b
            return when {
                // Same unit: the values add directly, and a millisecond sum is clamped by
                // fromMillis.
                isMillis(a) == isMillis(b) -> {
                    val sum = value(a) + value(b)
                    if (isMillis(a)) fromMillis(sum) else normalizeNanos(sum)
                }
                isMillis(a) -> mixed(value(a), value(b))
                else -> mixed(value(b), value(a))
            }
        }

        private fun mixed(millis: Long, nanos: Long): Long {
            // E.g. 2 ms plus 1500000 ns: resultMillis is 3, giving 3500000 ns with the remainder
            // kept.
            val resultMillis = millis + nanos / NANOS_IN_MILLIS
            return if (resultMillis in -MAX_NANOS / NANOS_IN_MILLIS..MAX_NANOS / NANOS_IN_MILLIS) {
                fromNanos(resultMillis * NANOS_IN_MILLIS + nanos % NANOS_IN_MILLIS)
            } else {
                normalizeMillis(resultMillis)
            }
        }

        /** The duration in whole milliseconds. */
        @JvmStatic
        fun inWholeMilliseconds(raw: Long): Long = if (isMillis(raw)) value(raw) else value(raw) / NANOS_IN_MILLIS

        /**
         * Negates the value and keeps the unit bit; e.g. raw 11 (5 ms) becomes -9 (-5 ms).
         */
        @JvmStatic
        fun negate(raw: Long): Long = ((-value(raw)) shl 1) + (raw and 1L)
    }
}
