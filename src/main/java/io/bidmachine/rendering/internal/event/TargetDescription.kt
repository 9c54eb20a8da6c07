/*
 * Lazily formats a target log line; variant 0 shows the event name, and other variants label it as
 * a value.
 */
package io.bidmachine.rendering.internal.event

class TargetDescription(
    private val target: String,
    private val eventName: String,
    private val variant: Int
) : () -> String {
    override fun invoke(): String {
        return when (variant) {
            0 -> "target - $target, $eventName"
            else -> "target - $target, value - $eventName"
        }
    }
}
