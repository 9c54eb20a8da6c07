package app.dispatch2

import folding.PairFolder
import kotlin.ranges.IntRange as IndexRange

/**
 * Yields [initial], then each value accumulated by applying [operation]
 * to the previous value and the next element of [source].
 */
fun runningValues(initial: Pair<*, *>, source: IndexRange, operation: PairFolder): Sequence<Any?> = sequence {
    // The initial value is yielded even for an empty source, so the sequence always has at least
    // one element.
    yield(initial)
    var current: Any? = initial
    val i = source.iterator()
    while (i.hasNext()) {
        // Runs lazily, only when the consumer asks for the next value.
        val next = operation.invoke(current, i.next())
        yield(next)
        current = next
    }
}
