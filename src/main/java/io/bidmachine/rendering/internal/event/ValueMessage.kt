/*
 * Reads the shared reference only when invoked, so later changes to its element appear in the
 * text; non-zero variants wrap it as a clipping failure.
 */
package io.bidmachine.rendering.internal.event

import kotlin.jvm.internal.Ref

class ValueMessage(
    private val clipMessage: Ref.ObjectRef<String>,
    private val variant: Int
) : () -> String {
    override fun invoke(): String {
        return when (variant) {
            0 -> clipMessage.element
            else -> "Check failed: view is completely clipped - ${clipMessage.element}"
        }
    }
}
