package signals

/** Told of a numeric value. */
interface ValueListener {
    fun onValue(i: Int)
}
