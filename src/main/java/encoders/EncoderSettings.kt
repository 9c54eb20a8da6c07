package encoders

import pipeline.MissingEncoder
import pipeline.DateEncoder

/** The encoders a JSON serialisation uses, by exact class, and what to do with other types and nulls. */
class EncoderSettings {
    val objectEncoders = HashMap<Class<*>, Encoder>()
    val valueEncoders = HashMap<Class<*>, Encoder>()
    var fallbackEncoder: Encoder = MissingEncoder.DEFAULT
    var ignoreNullValues = false

    init {
        valueEncoders[java.util.Date::class.java] = DateEncoder.DEFAULT
    }

    fun registerEncoder(type: Class<*>, encoder: Encoder): EncoderSettings {
        objectEncoders[type] = encoder
        valueEncoders.remove(type)
        return this
    }
}
