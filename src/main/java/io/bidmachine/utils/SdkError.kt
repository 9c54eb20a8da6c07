package io.bidmachine.utils

/**
 * An SDK error: a code, a message, whether it is tracked, and the error that caused it.
 */
class SdkError @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String,
    @JvmField val trackable: Boolean = false,
    @JvmField val cause: SdkError? = null,
)
