package encoders

/** Writes one value: an object encoder adds its fields by name, a value encoder writes a single JSON value. */
fun interface Encoder {
    fun encode(value: Any, context: EncoderContext)
}
