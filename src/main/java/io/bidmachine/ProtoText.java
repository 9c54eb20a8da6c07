package io.bidmachine;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

/** Protobuf messages as log text. */
public final class ProtoText {
    private ProtoText() {
    }

    /** The message's fields on one line. */
    public static String shortDebugString(MessageOrBuilder message) {
        return TextFormat.printer().shortDebugString(message);
    }
}
