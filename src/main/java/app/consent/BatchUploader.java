/*
 * Checks whether the device has a connected network, and passes one serialized measurement batch
 * to the runtime's event queue for sending to a destination URL. Both public operations call
 * verifyReady before they use the inherited target, which they cast to AppRuntime. upload also
 * calls flush first. If the URL can't be parsed, the batch is logged and dropped, and the callback
 * is not invoked.
 */
package app.consent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.b9_2;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends UploadTaskBase {
    public final int mode;

    public BatchUploader(ConsentManager consentManager, int i) {
        super(consentManager);
        this.mode = i;
    }

    private final void releaseResources() {}

    private final void resetState() {}

    public boolean isNetworkConnected() {
        verifyReady();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ((AppRuntime) target).context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Without permission the network counts as not connected.
            }
        }
        // Returns false when the service is missing, when permission is refused, or when there is
        // no active network, and true only for an active network that reports itself connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void upload(
            String appId, UploadTarget destination, b9_2 bundle, ErrorCallback callback) {
        String url = destination.url;
        AppRuntime ph = (AppRuntime) target;
        flush();
        verifyReady();
        URL uRL;
        try {
            // The URI constructor throws URISyntaxException on bad syntax, and toURL throws
            // IllegalArgumentException for a relative URI or MalformedURLException for a scheme
            // with no handler; all three reach the catch below.
            uRL = new URI(url).toURL();
            this.manager.verifyActive();
            byte[] bundle2 = bundle.a();
            EventQueue eventQueue = ph.eventQueue;
            AppRuntime.checkComponent(eventQueue);
            Map headers = destination.headers;
            // Null destination headers become an empty map, so the handler always receives a map,
            // together with the already serialized bytes.
            UploadResponseHandler responseHandler = new UploadResponseHandler(
                    this,
                    appId,
                    uRL,
                    bundle2,
                    headers == null ? Collections.EMPTY_MAP : headers,
                    (ErrorCallback) callback);
            eventQueue.enqueue(responseHandler);
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {
            // This catch also takes any IllegalArgumentException thrown by verifyActive, by
            // serialization or by enqueue, and logs it with the same URL-parse message.
            MeasurementLogger logger = ph.logger;
            AppRuntime.checkComponent(logger);
            logger.error.log(MeasurementLogger.formatId(appId), url, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }

    @Override
    public void prepare() {
        int i = this.mode;
    }
}
