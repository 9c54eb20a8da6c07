package io.bidmachine;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

/** Protobuf messages as log text. */
public final class b_2 {
    private b_2() {
    }

    /** The message's fields on one line. */
    public static String b(MessageOrBuilder message) {
        return TextFormat.printer().shortDebugString(message);
    }
}
