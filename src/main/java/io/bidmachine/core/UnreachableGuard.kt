package io.bidmachine.core

/**
 * Reports a branch that valid data never reaches; the caller then gives up on its input.
 */
object UnreachableGuard {
    @JvmStatic
    fun fail() {
        LogHelper.log("Unexpected value reached an unreachable branch")
    }
}
