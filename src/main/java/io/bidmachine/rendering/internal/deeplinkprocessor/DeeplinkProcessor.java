/*
 * Routes deep-link URIs along one of two paths fixed by the constructor used. With type 0 it
 * accepts "bmlink" URIs. It decodes their primaryUrl query parameter, then, depending on the outer
 * URI's host, requests it over the network, passes it to the wrapped PrimaryDeeplinkHandler
 * (fetching it first if needed), or opens it directly. With type 1 it accepts "calendar" URIs,
 * parses an eventJson parameter and launches a calendar insert chooser. Every outcome reaches the
 * caller's ResultCallback through MainThreadDispatcher.postResult, either directly here or through
 * a RedirectDeeplinkListener that adds tracking and fallback handling.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.bidmachine.DelegateAdapter;
import io.bidmachine.iab.mraid.CalendarEvent;
import io.bidmachine.iab.mraid.MraidEventParser;
import io.bidmachine.iab.mraid.MraidLogger;
import io.bidmachine.iab.utils.IabLogger;
import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode;
import io.bidmachine.media3.extractor.mp4.k_2;
import io.bidmachine.rendering.utils.RenderingUtils;
import io.bidmachine.util.DeviceUtils;
import io.bidmachine.util.MainThreadDispatcher;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.UrlDecoder;
import io.bidmachine.util.network.NetworkRequest;
import io.bidmachine.util.taskmanager.coroutine.CoroutineExecutor;

import java.lang.ref.Reference;
import java.util.Date;
import java.util.HashMap;

import logging.ExceptionLogger;

public final class DeeplinkProcessor implements DeeplinkHandler {

    /**
     * Selects the branch in both process and canHandle. A value of 0 means the primary-URL path,
     * and any other value (1 from the two-argument constructor) means the calendar path.
     */
    public final int type;

    /**
     * Holds a PrimaryDeeplinkHandler when type is 0 and the DelegateAdapter when type is 1.
     * process casts it according to type, so the two must stay paired.
     */
    public final Object payload;

    public DeeplinkProcessor() {
        this.type = 0;
        payload = new PrimaryDeeplinkHandler();
    }

    public DeeplinkProcessor(DelegateAdapter mraidCalendarDeeplinkProcessor, k_2 indexedCallback) {
        this.type = 1;
        payload = mraidCalendarDeeplinkProcessor;
    }

    @Override
    public final void process(Context context, Uri uri, ResultCallback callback) {
        switch (type) {
            case 0:
                // Throws NullPointerException on a null context before any work or callback
                // happens.
                context.getClass();

                PrimaryDeeplinkHandler delegate = (PrimaryDeeplinkHandler) payload;
                String primaryUrl = uri.getQueryParameter("primaryUrl");
                // A missing parameter is treated like an empty one, so both end in the same log
                // line and a FAILURE result.
                if (primaryUrl == null) {
                    primaryUrl = "";
                }

                if (primaryUrl.length() == 0) {
                    IabLogger.instance.log(4, "BMDeeplinkProcessor", "processUrl (primaryUrl is null or empty)", new Object[0]);
                    MainThreadDispatcher.postResult(Result.FAILURE, callback);
                    break;
                }

                Uri primaryUri = null;
                try {
                    // Any exception from decoding or parsing is swallowed and leaves primaryUri
                    // null, which is then reported as FAILURE.
                    String decodedUrl = UrlDecoder.decode(primaryUrl);
                    primaryUri = Uri.parse(decodedUrl);
                } catch (Throwable e) {
                    // no-op
                }
                if (primaryUri == null) {
                    IabLogger.instance.log(4, "BMDeeplinkProcessor", "processUrl (primaryUri is null)", new Object[0]);
                    MainThreadDispatcher.postResult(Result.FAILURE, callback);
                    break;
                }

                String host = uri.getHost();
                if (host != null) {
                    switch (host) {
                        case "clickproxy":
                            String proxyUrl = primaryUri.toString();
                            HashMap proxyHeaders = new HashMap<>();
                            HashMap proxyParams = new HashMap<>();
                            // The variant-0 listener receives the network response through
                            // onResponse, which follows a Location header or reports failure with
                            // fallback.
                            RedirectDeeplinkListener proxyListener = new RedirectDeeplinkListener(context, uri, callback, 0);
                            CoroutineExecutor proxyExecutor = NetworkRequest.defaultExecutor;
                            new NetworkRequest(proxyUrl, 1, proxyHeaders, proxyParams, 1, null, null, null, null, proxyListener)
                                    .execute(proxyExecutor);
                            break;
                        case "inlineinstalls":
                            // On failure this listener tries the outer URI's fallbackUrl; on
                            // success it passes primaryTrackingUrl to the tracking check.
                            RedirectDeeplinkListener deeplinkListener = new RedirectDeeplinkListener(context, uri, callback, 1);
                            // When the wrapped handler accepts the decoded URI, it gets it
                            // directly. The activity from DeviceUtils.activityHolder is preferred
                            // over the given context, but the reference may be unset or cleared,
                            // hence the fallback.
                            if (delegate.canHandle(primaryUri)) {
                                Activity activity = null;
                                Reference activityHolder = DeviceUtils.activityHolder;
                                if (activityHolder != null) {
                                    activity = (Activity) activityHolder.get();
                                }
                                delegate.process(activity != null ? activity : context, primaryUri, deeplinkListener);
                            } else {
                                // Otherwise primaryUrl is fetched first, and its response is
                                // handed to ErrorCode along with the handler and listener.
                                String requestUrl = primaryUri.toString();
                                HashMap requestHeaders = new HashMap<>();
                                HashMap requestParams = new HashMap<>();
                                ErrorCode responseHandler = new ErrorCode(context, delegate, deeplinkListener);
                                CoroutineExecutor executor = NetworkRequest.defaultExecutor;
                                new NetworkRequest(requestUrl, 1, requestHeaders, requestParams, 3, null, null, null, null, responseHandler)
                                        .execute(executor);
                            }
                            break;
                        default:
                            // Any host other than the two above opens the decoded URL with the
                            // platform opener.
                            RenderingUtils.openUrl(context, primaryUri, new RedirectDeeplinkListener(context, uri, callback, 1));
                            break;
                    }
                } else {
                    // A URI with no host is handled like the default case.
                    RenderingUtils.openUrl(context, primaryUri, new RedirectDeeplinkListener(context, uri, callback, 1));
                }
                break;
            default:
                context.getClass();

                DelegateAdapter delegate2 = (DelegateAdapter) payload;
                CalendarEvent event = null;
                try {
                    // Any exception from reading, decoding or parsing the eventJson parameter is
                    // logged and leaves event null.
                    String eventJson = Uri.decode(uri.getQueryParameter("eventJson"));
                    ((MraidEventParser) delegate2.delegate).getClass();
                    event = MraidEventParser.parse(eventJson);
                } catch (Exception exception) {
                    MraidLogger.d("MraidNativeFeatureUrlParser", exception);
                }

                if (event == null) {
                    IabLogger.instance.log(4, "MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)", new Object[0]);
                    MainThreadDispatcher.postResult(Result.FAILURE, callback);
                    break;
                }

                // Only the title and start time are always set. Each optional field below is added
                // only when non-null, so the calendar app keeps its own default for anything
                // absent.
                Intent intent = new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, event.title)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startDate.getTime());
                Date endDate = event.endDate;
                if (endDate != null) {
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime());
                }
                String description = event.description;
                if (description != null) {
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                }
                String location = event.location;
                if (location != null) {
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
                }
                String eventStatus = event.status;
                if (eventStatus != null) {
                    // Only "confirmed" and "cancelled" map to named constants; any other non-null
                    // status is sent as 0.
                    int status = 0;
                    switch (eventStatus) {
                        case "confirmed":
                            status = CalendarContract.Events.STATUS_CONFIRMED;
                            break;
                        case "cancelled":
                            status = CalendarContract.Events.STATUS_CANCELED;
                            break;
                    }
                    intent.putExtra(CalendarContract.Events.STATUS, status);
                }
                String availability = event.transparency;
                if (availability != null) {
                    // Availability defaults to tentative, so only "opaque" (busy) and
                    // "transparent" (free) change it.
                    int status2 = CalendarContract.Events.AVAILABILITY_TENTATIVE;
                    switch (availability) {
                        case "opaque":
                            status2 = CalendarContract.Events.AVAILABILITY_BUSY;
                            break;
                        case "transparent":
                            status2 = CalendarContract.Events.AVAILABILITY_FREE;
                            break;
                    }
                    intent.putExtra(CalendarContract.Events.AVAILABILITY, status2);
                }
                String recurrence = event.recurrence;
                if (recurrence != null) {
                    intent.putExtra(CalendarContract.Events.RRULE, recurrence);
                }
                // FLAG_ACTIVITY_NEW_TASK is required because the chooser is started from the
                // application context, which is not an Activity.
                Intent chooserIntent = Intent.createChooser(intent, "")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // SUCCESS is posted as soon as startActivity returns. An exception, such as no
                    // app resolving the intent, posts FAILURE instead.
                    startActivity(context.getApplicationContext(), chooserIntent);
                    MainThreadDispatcher.postResult(Result.SUCCESS, callback);
                } catch (Exception exception) {
                    ExceptionLogger.log(exception);
                    MainThreadDispatcher.postResult(Result.FAILURE, callback);
                }
        }

    }

    @Override
    public final boolean canHandle(Uri uri) {
        // Only the scheme is compared. A URI without a scheme yields false, because equals is
        // called on the literal.
        switch (type) {
            case 0:
                String scheme = uri.getScheme();
                return "bmlink".equals(scheme);
            default:
                String scheme2 = uri.getScheme();
                return "calendar".equals(scheme2);
        }
    }

    /**
     * Logs the call and returns silently on a null intent. Otherwise it reports the intent to
     * BrandSafetyUtils.detectAdClick, then starts it with the given context.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "io.bidmachine");
        context.startActivity(intent);
    }
}
