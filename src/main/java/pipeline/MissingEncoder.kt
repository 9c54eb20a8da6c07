package pipeline

import java.io.IOException

import encoders.Encoder

object MissingEncoder {
    /** The fallback for a type with no encoder: it fails. */
    @JvmField
    val DEFAULT = Encoder { value, _ ->
        throw IOException("Couldn't find encoder for type " + value.javaClass.canonicalName)
    }
}
