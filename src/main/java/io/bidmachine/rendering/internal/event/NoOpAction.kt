/*
 * A shared callback that does nothing when invoked, for places needing an empty action.
 */
package io.bidmachine.rendering.internal.event

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
