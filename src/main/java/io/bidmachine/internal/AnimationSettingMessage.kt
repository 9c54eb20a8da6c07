package io.bidmachine.internal

/**
 * The log message for a rejected animation setting [value] in [source]; kind picks the setting.
 */
class AnimationSettingMessage(private val value: String, private val source: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Slide effect '$source' needs a direction and an edge"
        1 -> "Unknown slide direction '$value' in '$source'"
        2 -> "Unknown slide edge '$value' in '$source'"
        else -> "Unknown easing '$value' in '$source'"
    }
}
