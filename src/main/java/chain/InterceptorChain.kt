package chain

/** The state of one load as it passes the interceptors: whether its placeholder came from the memory cache. */
class InterceptorChain(val placeholderCached: Boolean)
