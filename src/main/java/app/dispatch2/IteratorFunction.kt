/*
 * Adapts Sequence.iterator into a one-argument function reference; ITERATOR is one shared instance
 * whose invoke returns the iterator of whatever sequence it receives.
 */
package app.dispatch2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [Sequence.iterator].
 */
class IteratorFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The unchecked cast means a non-Sequence argument throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? =
        (o as Sequence<*>).iterator()

    companion object {
        @JvmField
        val ITERATOR = IteratorFunction(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
