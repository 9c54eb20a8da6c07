package io.bidmachine;

import com.google.protobuf.ListValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import java.util.Map;

/**
 * Converts plain Java values into protobuf struct values.
 */
public final class StructFieldSetter {

    /**
     * Strings, numbers, booleans, maps, iterables and Values convert; null and anything else give
     * null.
     */
    public static Value obtainFieldValue(Object value) {
        if (value instanceof Value) {
            return (Value) value;
        }
        if (value instanceof String) {
            return Value.newBuilder().setStringValue((String) value).build();
        }
        if (value instanceof Number) {
            return Value.newBuilder().setNumberValue(((Number) value).doubleValue()).build();
        }
        if (value instanceof Boolean) {
            return Value.newBuilder().setBoolValue((Boolean) value).build();
        }
        if (value instanceof Map) {
            Struct.Builder struct = Struct.newBuilder();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Value item = obtainFieldValue(entry.getValue());
                if (item != null) {
                    struct.putFields(String.valueOf(entry.getKey()), item);
                }
            }
            return Value.newBuilder().setStructValue(struct).build();
        }
        if (value instanceof Iterable) {
            ListValue.Builder list = ListValue.newBuilder();
            for (Object o : (Iterable) value) {
                Value item = obtainFieldValue(o);
                if (item != null) {
                    list.addValues(item);
                }
            }
            return Value.newBuilder().setListValue(list).build();
        }
        return null;
    }
}
