package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A coroutine context element carrying a parsed key. */
class ParsedKey(val value: String) : AbstractCoroutineContextElement(ParsedKey) {
    companion object Key : CoroutineContext.Key<ParsedKey>
}
