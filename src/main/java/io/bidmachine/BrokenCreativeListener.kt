package io.bidmachine


/** Hears the results (CreativeResult) of one broken-creative check. */
fun interface BrokenCreativeListener {
    operator fun invoke(results: List<*>)
}
