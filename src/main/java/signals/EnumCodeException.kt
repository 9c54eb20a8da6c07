package signals

/** Told of a numeric value. */
interface EnumCodeException {
    fun onValue(i: Int)
}
