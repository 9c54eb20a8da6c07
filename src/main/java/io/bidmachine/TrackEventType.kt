package io.bidmachine

/**
 * Kinds of events the SDK tracks; [number] is the event type's number in the ad markup, or -1
 * for events that no markup names.
 */
enum class TrackEventType(@JvmField val number: Int) {
    AnrReport(-1),
    CrashReport(-1),
    Show(1);

    companion object {
        @JvmStatic
        fun fromNumber(number: Int): TrackEventType? = entries.firstOrNull { it.number == number && number >= 0 }
    }
}
