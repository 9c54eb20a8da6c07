package io.bidmachine;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import java.util.Map;

/** Struct and file helpers. */
public final class e2_2 {
    /** A Struct builder holding the map's entries as string values (null: an empty one). */
    public static Struct.Builder T(Map<String, ?> values) {
        Struct.Builder builder = Struct.newBuilder();
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                builder.putFields(entry.getKey(),
                        Value.newBuilder().setStringValue(String.valueOf(entry.getValue())).build());
            }
        }
        return builder;
    }

    /** Whether the file exists. */
    public static boolean z(java.io.File file) {
        return file.exists();
    }

    /** Deletes the file if it is there. */
    public static void y(java.io.File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
