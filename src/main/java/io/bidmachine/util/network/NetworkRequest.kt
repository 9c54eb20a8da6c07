package io.bidmachine.util.network

import kotlin.time.Duration

/**
 * One HTTP request of the SDK; [elapsed] is set once, when its response time is first measured.
 */
class NetworkRequest {

    @Volatile
    var elapsed: Duration? = null
}
