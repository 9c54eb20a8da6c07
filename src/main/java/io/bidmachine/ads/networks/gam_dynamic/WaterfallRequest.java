/*
 * Binds a waterfall report to an HTTP call. The body is a Waterfall envelope with the Result in
 * its request field, sent as application/x-protobuf, and the reply is parsed as a Waterfall
 * envelope whose response field becomes the success result.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;

import io.bidmachine.core.ServerRequest;
import io.bidmachine.protobuf.Waterfall;

import java.net.URLConnection;

public final class WaterfallRequest extends io.bidmachine.core.RequestBinder {

    @Override
    public final void prepareHeaders(@NonNull ServerRequest request, @NonNull URLConnection connection) {
        connection.setRequestProperty("Content-Type", "application/x-protobuf");
    }

    @Override
    public final byte[] obtainData(@NonNull ServerRequest request, @NonNull URLConnection connection,
                                   Object requestBody) {
        Waterfall.Result result = (Waterfall.Result) requestBody;
        return Waterfall.newBuilder().setRequest(result).build().toByteArray();
    }

    @NonNull
    @Override
    public final Object createSuccessResult(@NonNull ServerRequest request,
                                            @NonNull URLConnection connection, byte[] responseBytes)
            throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException instead of producing a result.
        return Waterfall.parseFrom(responseBytes).getResponse();
    }
}
