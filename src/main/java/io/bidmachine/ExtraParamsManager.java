package io.bidmachine;

import android.content.Context;

import com.google.protobuf.Struct;

/** The SDK's extra request parameters; the private ones go out with waterfall results. */
public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    private final Struct.Builder privateParams = Struct.newBuilder();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    /** The private parameters, or null when there are none. */
    public synchronized Struct getPrivateStruct(Context context) {
        return privateParams.getFieldsCount() == 0 ? null : privateParams.build();
    }
}
