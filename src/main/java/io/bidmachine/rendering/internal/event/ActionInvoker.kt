/*
 * Adapts a ContinuationCallback to a plain no-argument function; invoking it calls onFinished on
 * the owner whatever the variant.
 */
package io.bidmachine.rendering.internal.event

class ActionInvoker(
    private val owner: ContinuationCallback,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> owner.onFinished()
            1 -> owner.onFinished()
            2 -> owner.onFinished()
            3 -> owner.onFinished()
            else -> owner.onFinished()
        }
    }
}
