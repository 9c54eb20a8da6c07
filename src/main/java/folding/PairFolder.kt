package folding

/** Folds the next element into the accumulated value. */
fun interface PairFolder {
    operator fun invoke(accumulated: Any?, next: Any?): Any?
}
