/*
 * Acts as a screenshot listener and a value converter, with a choosing the behaviour and b holding
 * the object worked on. With kind 9, each screenshot bitmap becomes one DetectionTask per check of
 * the detector in b, all sharing one completion handler. l and A get text from f0_2.u, and l then
 * parses it as an int. The static B builds one query from an event's data and sends it as a GET to
 * each configured URL for the action.
 */
package io.bidmachine.media3.extractor.mp4;

import android.graphics.Bitmap;

import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector;
import io.bidmachine.rendering.internal.detector.brokencreative.CreativeCheck;
import io.bidmachine.rendering.internal.detector.brokencreative.DetectionTask;
import io.bidmachine.rendering.internal.detector.brokencreative.ItemRemovedHandler;
import io.bidmachine.rendering.internal.f0_2;
import io.bidmachine.rendering.internal.screenshot.ScreenshotListener;

/**
 * Merged roles by kind: screenshot callbacks (kind 9 runs a broken-creative detector's checks on
 * the screenshot), and value conversion to the type a getter asks for (l, A read values as text).
 */
public class k_2 implements ScreenshotListener {

    public final int a;
    /**
     * Its required type depends on use: a BrokenCreativeDetector for kind 9 and an f0_2 for l and
     * A; any other object makes those casts throw ClassCastException.
     */
    public Object b;

    public k_2(int kind) {
        this(new f0_2(), kind);
    }

    public k_2(Object owner) {
        this(owner, 0);
    }

    public k_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (a == 9) {
            BrokenCreativeDetector detector = (BrokenCreativeDetector) b;
            ItemRemovedHandler onDone = new ItemRemovedHandler(detector);
            java.util.List<DetectionTask> tasks = new java.util.ArrayList<>();
            for (Object check : detector.detectors) {
                tasks.add(new DetectionTask((CreativeCheck) check, bitmap, detector.threshold, onDone));
            }
            // Every task joins activeTasks before the first is scheduled, so none can run while
            // still untracked.
            detector.activeTasks.addAll(tasks);
            for (DetectionTask task : tasks) {
                detector.taskManager.schedule(task, 0);
            }
        }
    }

    /** The value as an int, or null when it is none or not a number. */
    public Integer l(Object value) {
        // Numbers skip the text step; a Double 3.9 gives 3 because intValue truncates.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = ((f0_2) b).u(value);
        if (text == null) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed, so " 42 " gives 42, while "4.2" throws and the
            // method returns null after passing the exception to a_2.i.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            io.bidmachine.core.a_2.i(e);
            return null;
        }
    }

    /** The value as text. */
    public String A(Object value) {
        return ((f0_2) b).u(value);
    }

    private static final java.util.concurrent.Executor EVENTS =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * Sends an event: a GET to each URL the configuration gives for the action, with the event's
     * times, ad type, session, price, extras and error as query parameters.
     */
    public static void B(io.bidmachine.protobuf.AdExtension.EventConfiguration config, int action,
                         boolean ignored, long start, long end, io.bidmachine.AdsType adsType, String sessionId,
                         Double price, com.google.protobuf.Struct extras, io.bidmachine.utils.a_2 error) {
        if (config == null) {
            return;
        }
        // The query is built once and shared by all matching events; adsType must be non-null
        // since getName is called on it.
        android.net.Uri.Builder query = new android.net.Uri.Builder()
                .appendQueryParameter("action", String.valueOf(action))
                .appendQueryParameter("start", String.valueOf(start))
                .appendQueryParameter("end", String.valueOf(end))
                .appendQueryParameter("ad_type", adsType.getName());
        if (sessionId != null) {
            query.appendQueryParameter("session_id", sessionId);
        }
        if (price != null) {
            query.appendQueryParameter("price", String.valueOf(price));
        }
        if (extras != null) {
            // Extras are appended after the fixed parameters, so a key such as action adds a
            // second parameter of that name instead of replacing it.
            for (java.util.Map.Entry<String, com.google.protobuf.Value> e : extras.getFieldsMap().entrySet()) {
                query.appendQueryParameter(e.getKey(), e.getValue().getStringValue());
            }
        }
        if (error != null) {
            query.appendQueryParameter("error_code", String.valueOf(error.a));
        }
        for (io.bidmachine.protobuf.AdExtension.EventConfiguration.Event event : config.getEventsList()) {
            if (event.getAction() != action) {
                continue;
            }
            // Joins with & when the URL already has a query, as in /e?id=1, and with ? otherwise.
            String url = event.getUrl() + (event.getUrl().contains("?") ? "&" : "?")
                    + query.build().getEncodedQuery();
            // Each matching event gets its own GET with no body and 10000 as the timeout argument;
            // the binder makes the raw response bytes the success result.
            new io.bidmachine.core.ServerRequest(url, "GET", null, 10000, new io.bidmachine.core.RequestBinder() {
                @Override
                public Object createSuccessResult(io.bidmachine.core.ServerRequest request, java.net.URLConnection connection,
                                                  byte[] responseBytes) {
                    return responseBytes;
                }
            }).request(EVENTS);
        }
    }
}
