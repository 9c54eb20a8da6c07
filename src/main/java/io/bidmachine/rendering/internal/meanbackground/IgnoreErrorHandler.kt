/*
 * An error callback that drops every throwable passed to it.
 */
package io.bidmachine.rendering.internal.meanbackground

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
