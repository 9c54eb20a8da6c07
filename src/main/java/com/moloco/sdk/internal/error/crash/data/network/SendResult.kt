package com.moloco.sdk.internal.error.crash.data.network

/** What a crash envelope POST came to. */
internal sealed class SendResult {
    object Success : SendResult()

    /** 5xx, other statuses and I/O failures: worth trying later. */
    object Other : SendResult()

    /** 429: retry after [delayMs], or when the caller chooses if the server gave no delay. */
    data class RetryAfter(val delayMs: Long?) : SendResult()

    /** Any other 4xx: the envelope is refused. */
    data class ClientError(val code: Int) : SendResult()
}
