package io.bidmachine

/**
 * Kinds of events the SDK tracks; [number] is the event type's number in the ad markup, or -1
 * for events that no markup names.
 */
enum class TrackEventType(@JvmField val number: Int, private val actionValue: Int = number) {
    AnrReport(-1),
    CrashReport(-1),
    Show(1),
    WaterfallLoadStart(-1, 1001),
    WaterfallLoadFinish(-1, 1002),
    AdUnitLoadStart(-1, 1003),
    AdUnitLoadFinish(-1, 1004),
    AdUnitWin(-1, 1005),
    AdUnitLoss(-1, 1006),
    AdUnitCheapestDequeued(-1, 1007);

    /** The action number events of this type are reported under. */
    fun getActionValue(): Int = actionValue

    companion object {
        @JvmStatic
        fun fromNumber(number: Int): TrackEventType? = entries.firstOrNull { it.number == number && number >= 0 }
    }
}
