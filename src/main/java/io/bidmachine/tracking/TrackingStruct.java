/*
 * Holds a named tracking entry with an optional numeric value, an enabled flag and a protobuf
 * Struct builder that addFields creates on first use and then merges each map into.
 */
package io.bidmachine.tracking;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import io.bidmachine.StructFieldSetter;

import java.util.Map;

public final class TrackingStruct {

    public String name;
    public Double value;
    public boolean enabled;
    public Struct.Builder fields;

    public final void addFields(Map map) {
        Struct.Builder builder = fields;
        if (builder == null) {
            builder = Struct.newBuilder();
            fields = builder;
        }

        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Value value = StructFieldSetter.obtainFieldValue(entry.getValue());
            // Entries for which StructFieldSetter returns null are skipped; keys are cast to
            // String, so any other key type throws ClassCastException.
            if (value != null) {
                builder.putFields((String) entry.getKey(), value);
            }
        }
    }

}
