/*
 * Static helpers that wrap Kotlin values as protobuf Values: numbers, longs as strings, nullable
 * strings and collections as lists.
 */
package signals

import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Value

/**
 * Turns raw signal readings into protobuf Values for the signals encoder.
 */
object SignalValues {
    @JvmStatic
    fun ofFloat(value: Float): Value = Value.newBuilder().setNumberValue(value.toDouble()).build()

    @JvmStatic
    fun ofInt(value: Int): Value = Value.newBuilder().setNumberValue(value.toDouble()).build()

    /**
     * Longs go in as decimal strings, since a double number value cannot hold every long exactly.
     */
    @JvmStatic
    fun ofLong(value: Long): Value = Value.newBuilder().setStringValue(value.toString()).build()

    @JvmStatic
    fun ofString(value: String?): Value =
        if (value == null) {
            // Null becomes an explicit protobuf null value, not an empty string.
            Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build()
        } else {
            Value.newBuilder().setStringValue(value).build()
        }

    @JvmStatic
    fun ofCollection(values: Collection<*>): Value {
        val list = ListValue.newBuilder()
        for (item in values) {
            // Long is matched before Number so longs stay strings; other numbers become doubles,
            // and other objects use toString, with null becoming a null value.
            list.addValues(
                when (item) {
                    is Long -> ofLong(item)
                    is Number -> Value.newBuilder().setNumberValue(item.toDouble()).build()
                    else -> ofString(item?.toString())
                },
            )
        }
        return Value.newBuilder().setListValue(list).build()
    }
}
