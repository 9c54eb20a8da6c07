/*
 * Each instance is one small callback: the final fields b and c carry two captured operands, and
 * where a single interface method serves several purposes (both create methods, execute and get),
 * the integer a picks the branch. The branches cover a few different jobs. Components are created
 * inside a trace section, or library-version values are read from the Android Context. A batch of
 * stored SQLite events is loaded with their metadata merged in, and events are deleted or counted
 * as dropped. A batch of player analytics events updates sessions and reports error, state,
 * network and format changes to the platform metrics API. Track-info lists are built, log messages
 * are supplied, and task completions are forwarded. The instance holds no mutable state, so the
 * constructor must receive the kind and the operand types that the chosen method casts to; a
 * mismatch throws ClassCastException at call time.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.protobuf.MessageOrBuilder;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.consent_sdk.m_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RequestDeduplicator;
import components.Component;
import components.ComponentFactory;
import deferred.ProviderHandler;
import errors.ErrorCodes;

import io.bidmachine.AdContentType;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallUnitRequest;
import io.bidmachine.media3.common.f0_2;
import io.bidmachine.media3.common.l_2;
import io.bidmachine.media3.common.m0_2;
import io.bidmachine.media3.common.n_2;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.x0;
import io.bidmachine.media3.common.y0;
import io.bidmachine.media3.datasource.p_2;
import io.bidmachine.media3.datasource.HttpDataSourceException;
import io.bidmachine.media3.datasource.t_2;
import io.bidmachine.media3.datasource.InvalidResponseCodeException;
import io.bidmachine.media3.datasource.z_2;
import io.bidmachine.media3.exoplayer.mediacodec.k_2;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.exoplayer.source.c0;
import io.bidmachine.media3.exoplayer.source.g0_2;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import logging.DropReason;
import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.Function;
import persistence.Metadata;
import persistence.PersistedEvent;
import persistence.SqlEventStore;
import platforminfo.LibraryVersion;
import runtime.EventInternal;
import runtime.TransportContext;
import scheduling.EventUploader;
import synchronization.CriticalSection;
import transport.Priority;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Shared callback whose behaviour is selected by {@code a}; {@code b} and {@code c} hold the captured values.
 */
public final class a_2 implements DefaultTrackSelector.TrackInfo.Factory, OnCompleteListener, Continuation,
        com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2, ComponentFactory, io.bidmachine.utils.lazy.b_2,
        io.bidmachine.media3.common.util.i, io.bidmachine.media3.common.util.j, io.bidmachine.media3.common.util.e,
        CriticalSection, Function, FileDownloadTask.Callback, ProviderHandler {
    /**
     * Read only by the two create methods, execute and get to choose a branch; every other method
     * ignores it and always takes its one fixed path.
     */
    public final int a;
    /**
     * First captured operand, cast per method to what that branch needs, for example a name
     * String, a SqlEventStore, an EventUploader or a ProviderHandler.
     */
    public final Object b;
    /**
     * Second captured operand, cast the same way as b, for example a Component, a
     * TransportContext, a MediaLoadData or a HashMap of drop counts.
     */
    public final Object c;

    /**
     * Stores the values without any check; nulls or wrong types surface only later, when a method
     * casts or dereferences them.
     */
    public a_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    /**
     * Fetches the Context from the container only in kind 5, which returns a LibraryVersion
     * pairing the name in b with a string computed from the Context. Any other kind builds the
     * wrapped Component through its own factory, using the same container.
     */
    @Override
    public Object create(m_2 container) {
        switch (a) {
            case 5:
                {
                    String name = (String) this.b;
                    // The int field a on this object, not the kind of this callback, decides which
                    // attribute of the app or device is turned into the version string.
                    e extractor = (e) c;
                    Context context = (Context) container.a(Context.class);
                    String value;
                    // Values 22, 23 and 24 choose target SDK, minimum SDK and form factor; every
                    // other value falls to the installer-package lookup. For example, a
                    // targetSdkVersion of 33 becomes the string "33".
                    switch (extractor.a) {
                        case 22:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // A null ApplicationInfo gives an empty string rather than null,
                                // so the LibraryVersion always receives a non-null value.
                                if (applicationInfo != null) {
                                    value = String.valueOf(applicationInfo.targetSdkVersion);
                                    break;
                                }
                                value = "";
                                break;
                            }
                        case 23:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    value = String.valueOf(applicationInfo.minSdkVersion);
                                    break;
                                }
                                value = "";
                                break;
                            }
                        case 24:
                            // Device form factor
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                value = "tv";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                value = "auto";
                                break;
                            }
                            // The embedded feature is only queried on API 26 or higher because of
                            // the SDK_INT check; below that the chain ends with the empty string.
                            if (Build.VERSION.SDK_INT >= 26
                                    && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                                break;
                            }
                            value = "";
                            break;
                        default:
                            {
                                // Looks up the installer recorded for this app's own package. A
                                // null result maps to an empty string; otherwise the name goes
                                // through FirebaseCommonRegistrar.a before being stored.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                if (installerPackageName != null) {
                                    value = FirebaseCommonRegistrar.a(installerPackageName);
                                    break;
                                }
                                value = "";
                                break;
                            }
                    }
                    return new LibraryVersion(name, value);
                }
            default:
                {
                    String name = (String) this.b;
                    Component component = (Component) c;
                    // Creation of the component is traced under its name
                    try {
                        // The section is labelled with the component name, and the finally block
                        // ends it even when the factory throws, keeping begin/end calls on this
                        // thread balanced.
                        Trace.beginSection(name);
                        return component.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    /**
     * Hands the downloader record to the static g.a together with the captured g instance and
     * CountDownLatch, so b must be that g and c a CountDownLatch.
     */
    @Override
    public void a(com.mbridge.msdk.config.component.load.downloader.database.b_2 record) {
        com.mbridge.msdk.config.component.load.downloader.core.g.a((com.mbridge.msdk.config.component.load.downloader.core.g) b,
                (CountDownLatch) c, record);
    }

    @Override
    public void accept(Object listener) {
        // Replays a media load event: the listener gets the dispatcher's a and b fields plus the
        // captured load data through j, so every listener passed in must be a g0_2.
        io.bidmachine.media3.exoplayer.drm.f eventDispatcher = (io.bidmachine.media3.exoplayer.drm.f) this.b;
        MediaLoadData loadData = (MediaLoadData) c;
        ((g0_2) listener).j(eventDispatcher.a, eventDispatcher.b, loadData);
    }

    /**
     * First loads up to loadBatchSize events for the context's own priority, then tops up the
     * batch from the other priorities in enum order. For example, with a batch size of 200 and 150
     * own-priority events, the next priority is asked for at most 50, and once remaining reaches 0
     * the loop stops.
     */
    @Override
    public Object apply(Object databaseObject) {
        SqlEventStore store = (SqlEventStore) this.b;
        TransportContext transportContext = (TransportContext) c;
        SQLiteDatabase database = (SQLiteDatabase) databaseObject;
        EventStoreConfig config = store.config;
        ArrayList events = store.loadEvents(database, transportContext, config.loadBatchSize);
        // Fill the remaining batch with events of the other priorities
        for (Priority priority : Priority.values()) {
            // The context's own priority is skipped because its events were already loaded above.
            if (priority != transportContext.priority) {
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining));
            }
        }
        Map<Long, Set<Metadata>> metadataByEvent = new HashMap<>();
        // Joins the loaded ids into an IN clause with commas only between ids; ids 4, 7 and 9 give
        // "event_id IN (4,7,9)".
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            builder.append(((PersistedEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // Column indexes 0, 1 and 2 read below follow this projection order of event_id, name and
        // value.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating a set the first time an id appears,
                // so one event can collect many name/value pairs.
                Set<Metadata> metadataSet = metadataByEvent.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet<>();
                    metadataByEvent.put(eventId, metadataSet);
                }
                metadataSet.add(new Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // ListIterator.set replaces each enriched event in place, keeping the batch order; events
        // with no metadata rows stay as loaded.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) iterator.next();
            long eventId = persistedEvent.id;
            if (!metadataByEvent.containsKey(eventId)) {
                continue;
            }
            // Copies the stored event into a builder, adds every metadata pair, then wraps the
            // rebuilt event with the original id and transport context.
            h60 eventBuilder = persistedEvent.event.toBuilder();
            for (Metadata metadata : metadataByEvent.get(eventId)) {
                eventBuilder.a(metadata.name, metadata.value);
            }
            TransportContext eventContext = persistedEvent.transportContext;
            EventInternal event = eventBuilder.b();
            iterator.set(new PersistedEvent(eventId, eventContext, event));
        }
        return events;
    }

    /**
     * Handles one batch of analytics events for the metrics listener. It first pairs each flag
     * with its event time, then updates sessions flag by flag. After that single pass it derives
     * the DRM type, the error, track formats, network type and playback state, and posts only the
     * values that changed to the listener's executor b.
     */
    @Override
    public void b(Object listener, n_2 events) {
        io.bidmachine.media3.exoplayer.analytics.f collector = (io.bidmachine.media3.exoplayer.analytics.f) this.b;
        m0_2 player = (m0_2) c;
        io.bidmachine.media3.exoplayer.analytics.i metricsListener = (io.bidmachine.media3.exoplayer.analytics.i) listener;
        SparseArray<?> eventTimes = collector.e;
        // Every flag in the batch must have an event time in the collector's array e; a missing
        // one throws NullPointerException before any session work starts.
        SparseArray<io.bidmachine.media3.exoplayer.analytics.EventTime> eventTimesByFlag = new SparseArray<>(events.a.size());
        for (int index = 0; index < events.a.size(); index++) {
            int eventFlag = events.a(index);
            io.bidmachine.media3.exoplayer.analytics.EventTime eventTime = (io.bidmachine.media3.exoplayer.analytics.EventTime) eventTimes.get(eventFlag);
            Objects.requireNonNull(eventTime);
            eventTimesByFlag.append(eventFlag, eventTime);
        }
        Objects.requireNonNull(metricsListener);
        // An empty batch skips everything below, so no metrics are emitted for it.
        if (events.a.size() != 0) {
            int index = 0;
            while (true) {
                int size = events.a.size();
                // Reset to 1 on each pass; only the flag 11 branch can clear it, based on the
                // listener's field l.
                int automaticTransition = 1;
                if (index >= size) {
                    break;
                }
                int eventFlag = events.a(index);
                io.bidmachine.media3.exoplayer.analytics.EventTime eventTime = eventTimesByFlag.get(eventFlag);
                Objects.requireNonNull(eventTime);
                io.bidmachine.media3.exoplayer.analytics.h sessionManager = metricsListener.c;
                // Flag 0: the new timeline replaces e. A session is kept only when b(previous,
                // new) holds and a(eventTime) is false. Removed sessions whose e is set are
                // reported through d.d, and the current one (id equal to f) is first passed to
                // sessionManager.a. Then d(eventTime) runs.
                if (eventFlag == 0) {
                    synchronized (sessionManager) {
                        // These branches require the session manager to have a listener in d and
                        // throw otherwise.
                        Objects.requireNonNull(sessionManager.d);
                        Timeline previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        Iterator<?> iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            io.bidmachine.media3.exoplayer.analytics.g session = (io.bidmachine.media3.exoplayer.analytics.g) iterator.next();
                            if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.e) {
                                if (session.a.equals(sessionManager.f)) {
                                    sessionManager.a(session);
                                }
                                sessionManager.d.d(eventTime, session.a);
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else if (eventFlag == 11) {
                    int discontinuityReason = metricsListener.l;
                    synchronized (sessionManager) {
                        Objects.requireNonNull(sessionManager.d);
                        if (discontinuityReason != 0) {
                            automaticTransition = 0;
                        }
                        Iterator<?> iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            io.bidmachine.media3.exoplayer.analytics.g session = (io.bidmachine.media3.exoplayer.analytics.g) iterator.next();
                            if (session.a(eventTime)) {
                                iterator.remove();
                                if (session.e) {
                                    boolean isCurrentSession = session.a.equals(sessionManager.f);
                                    if (automaticTransition != 0 && isCurrentSession) {
                                        boolean sessionFlag = session.f;
                                    }
                                    if (isCurrentSession) {
                                        sessionManager.a(session);
                                    }
                                    sessionManager.d.d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else {
                    // Every other flag only calls e on the session manager with its event time.
                    sessionManager.e(eventTime);
                }
                index++;
            }
            // One timestamp serves every event emitted below, so their time-since-created values
            // are consistent within the batch.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // When flag 0 is present and the metrics builder k exists, the listener's c receives
            // that event's timeline and media period id.
            if (events.a.get(0)) {
                io.bidmachine.media3.exoplayer.analytics.EventTime eventTime = eventTimesByFlag.get(0);
                Objects.requireNonNull(eventTime);
                if (metricsListener.k != null) {
                    metricsListener.c(eventTime.b, eventTime.d);
                }
            }
            // The labelled break leaves both loops at the first selected track, in any group,
            // whose r field is non-null; if no group has one, drmInitData stays null and nothing
            // is set.
            if (events.a.get(2) && metricsListener.k != null) {
                // Find the DRM init data of the first selected track that has one
                UnmodifiableListIterator groupIterator = ((r_2) player).k().a.listIterator(0);
                l_2 drmInitData;
                search: while (true) {
                    if (!groupIterator.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    x0 trackGroup = (x0) groupIterator.next();
                    for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                        if (trackGroup.e[trackIndex]) {
                            drmInitData = trackGroup.b.d[trackIndex].r;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                // Scheme UUIDs are checked in order against three constants, and the first match
                // decides the value passed to y_2.y. For schemes [unmatched, f.e], index 0 is
                // skipped and index 1 gives 2. If none match, the index runs out and 1 is used.
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) metricsListener.k;
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.d) {
                            UUID schemeUuid = drmInitData.a[schemeIndex].b;
                            if (schemeUuid.equals(io.bidmachine.media3.common.f.d)) {
                                drmType = 3;
                            } else if (schemeUuid.equals(io.bidmachine.media3.common.f.e)) {
                                drmType = 2;
                            } else {
                                if (!schemeUuid.equals(io.bidmachine.media3.common.f.c)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        androidx.media3.exoplayer.analytics.y_2.y(metricsBuilder, drmType);
                        break;
                    }
                }
            }
            // Flag 1011 only increments the listener's counter A.
            if (events.a.get(1011)) {
                metricsListener.A++;
            }
            // Map a pending playback error to a platform error code and sub-code
            io.bidmachine.media3.common.PlaybackException playbackError = metricsListener.o;
            int playbackState;
            // Every branch of this error mapping sets playbackState to 13. That value is what
            // survives the state derivation below when x is true and v is false.
            if (playbackError == null) {
                playbackState = 13;
            } else {
                int errorCode = playbackError.a;
                Context context = metricsListener.a;
                // The listener's field w equal to 4 selects 10 instead of 11 for the t_2 and f0_2
                // causes further down.
                int ioErrorFlag = metricsListener.w == 4 ? 1 : 0;
                ErrorCodes errorCodes;
                // Error code 1001 maps straight to 20 without looking at the cause.
                if (errorCode != 1001) {
                    int rendererFormatSupport;
                    int isRendererError;
                    // For the renderer exception type, c == 1 marks the renderer case and g
                    // carries the format support level used in the non-IO branch.
                    if (playbackError instanceof io.bidmachine.media3.exoplayer.i) {
                        io.bidmachine.media3.exoplayer.i rendererException = (io.bidmachine.media3.exoplayer.i) playbackError;
                        if (rendererException.c == 1) {
                            isRendererError = 1;
                        } else {
                            isRendererError = 0;
                        }
                        rendererFormatSupport = rendererException.g;
                    } else {
                        rendererFormatSupport = 0;
                        isRendererError = 0;
                    }
                    Throwable cause = playbackError.getCause();
                    // A playback error without a cause throws NullPointerException here, before
                    // any event is sent.
                    Objects.requireNonNull(cause);
                    // Checks I/O causes first, with the most specific type first: an invalid
                    // response code puts the HTTP status in the sub-code, so a 404 becomes
                    // ErrorCodes(5, 404, 7).
                    if (cause instanceof IOException) {
                        if (cause instanceof InvalidResponseCodeException) {
                            int responseCode = ((InvalidResponseCodeException) cause).c;
                            errorCodes = new ErrorCodes(5, responseCode, 7);
                            playbackState = 13;
                        } else if (!(cause instanceof t_2) && !(cause instanceof f0_2)) {
                            boolean isDataSourceError = cause instanceof HttpDataSourceException;
                            // Causes that are neither HttpDataSourceException nor z_2 take this
                            // branch: error code 1002 gives 21, then DRM exceptions, then
                            // file-not-found, and anything else gives 9.
                            if (!isDataSourceError && !(cause instanceof z_2)) {
                                if (errorCode == 1002) {
                                    errorCodes = new ErrorCodes(21, 0, 7);
                                    playbackState = 13;
                                } else if (cause instanceof io.bidmachine.media3.exoplayer.drm.d) {
                                    Throwable innerCause = cause.getCause();
                                    Objects.requireNonNull(innerCause);
                                    if (innerCause instanceof MediaDrm.MediaDrmStateException) {
                                        // The diagnostic info string is parsed to an int and kept
                                        // as the sub-code. t_2.u then maps it into the 6002–6005
                                        // groups that pick 24, 28, 25 or 26, with 27 for any other
                                        // value.
                                        int diagnosticCode = io.bidmachine.media3.common.util.t_2.v(((MediaDrm.MediaDrmStateException) innerCause)
                                                .getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (io.bidmachine.media3.common.util.t_2.u(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        errorCodes = new ErrorCodes(drmErrorCode, diagnosticCode, 7);
                                    } else if (io.bidmachine.media3.common.util.t_2.a >= 23
                                            && innerCause instanceof MediaDrmResetException) {
                                        errorCodes = new ErrorCodes(27, 0, 7);
                                    } else if (innerCause instanceof NotProvisionedException) {
                                        errorCodes = new ErrorCodes(24, 0, 7);
                                    } else if (innerCause instanceof DeniedByServerException) {
                                        errorCodes = new ErrorCodes(29, 0, 7);
                                    } else if (innerCause instanceof io.bidmachine.media3.exoplayer.drm.UnsupportedDrmException) {
                                        errorCodes = new ErrorCodes(23, 0, 7);
                                    } else if (innerCause instanceof io.bidmachine.media3.exoplayer.drm.KeysExpiredException) {
                                        errorCodes = new ErrorCodes(28, 0, 7);
                                    } else {
                                        errorCodes = new ErrorCodes(30, 0, 7);
                                    }
                                    playbackState = 13;
                                } else if (cause instanceof p_2 && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable innerCause = cause.getCause();
                                    Objects.requireNonNull(innerCause);
                                    Throwable rootCause = innerCause.getCause();
                                    if (rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                        errorCodes = new ErrorCodes(32, 0, 7);
                                    } else {
                                        errorCodes = new ErrorCodes(31, 0, 7);
                                    }
                                    playbackState = 13;
                                } else {
                                    errorCodes = new ErrorCodes(9, 0, 7);
                                    playbackState = 13;
                                }
                            } else if (io.bidmachine.media3.common.util.NetworkTypeObserver.a(context).b() != 1) {
                                Throwable innerCause = cause.getCause();
                                if (innerCause instanceof UnknownHostException) {
                                    errorCodes = new ErrorCodes(6, 0, 7);
                                    playbackState = 13;
                                } else if (innerCause instanceof SocketTimeoutException) {
                                    errorCodes = new ErrorCodes(7, 0, 7);
                                    playbackState = 13;
                                } else if (isDataSourceError && ((HttpDataSourceException) cause).b == 1) {
                                    errorCodes = new ErrorCodes(4, 0, 7);
                                    playbackState = 13;
                                } else {
                                    errorCodes = new ErrorCodes(8, 0, 7);
                                    playbackState = 13;
                                }
                            } else {
                                errorCodes = new ErrorCodes(3, 0, 7);
                                playbackState = 13;
                            }
                        } else {
                            errorCodes = new ErrorCodes(ioErrorFlag != 0 ? 10 : 11, 0, 7);
                            playbackState = 13;
                        }
                    } else {
                        // Starts at 24 so a crypto error that t_2.u maps to 6002 keeps it, since
                        // that case only breaks.
                        int cryptoErrorCode = 24;
                        // Renderer errors are sorted by format support: 0 or 1 gives 35, 3 gives
                        // 15, and 2 falls to the final else with 23. Other support values and
                        // non-renderer errors go on to the codec and audio checks.
                        if (isRendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorCodes = new ErrorCodes(35, 0, 7);
                            playbackState = 13;
                        } else if (isRendererError != 0 && rendererFormatSupport == 3) {
                            errorCodes = new ErrorCodes(15, 0, 7);
                            playbackState = 13;
                        } else if (isRendererError == 0 || rendererFormatSupport != 2) {
                            // The k_2 diagnostic string is parsed into the sub-code under 13; the
                            // codec, audio and crypto types below carry their own a field or error
                            // code as the sub-code.
                            if (cause instanceof k_2) {
                                int diagnosticCode = io.bidmachine.media3.common.util.t_2.v(((k_2) cause).d);
                                playbackState = 13;
                                errorCodes = new ErrorCodes(13, diagnosticCode, 7);
                            } else {
                                playbackState = 13;
                                if (cause instanceof io.bidmachine.media3.exoplayer.mediacodec.i) {
                                    int subCode = ((io.bidmachine.media3.exoplayer.mediacodec.i) cause).a;
                                    errorCodes = new ErrorCodes(14, subCode, 7);
                                } else if (cause instanceof OutOfMemoryError) {
                                    errorCodes = new ErrorCodes(14, 0, 7);
                                } else if (cause instanceof io.bidmachine.media3.exoplayer.audio.h) {
                                    int subCode = ((io.bidmachine.media3.exoplayer.audio.h) cause).a;
                                    errorCodes = new ErrorCodes(17, subCode, 7);
                                } else if (cause instanceof io.bidmachine.media3.exoplayer.audio.i) {
                                    int subCode = ((io.bidmachine.media3.exoplayer.audio.i) cause).a;
                                    errorCodes = new ErrorCodes(18, subCode, 7);
                                } else if (cause instanceof MediaCodec.CryptoException) {
                                    // Crypto errors use the same grouping as DRM diagnostics, but
                                    // the raw crypto error code becomes the sub-code.
                                    int cryptoCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                                    switch (io.bidmachine.media3.common.util.t_2.u(cryptoCode)) {
                                        case 6002:
                                            break;
                                        case 6003:
                                            cryptoErrorCode = 28;
                                            break;
                                        case 6004:
                                            cryptoErrorCode = 25;
                                            break;
                                        case 6005:
                                            cryptoErrorCode = 26;
                                            break;
                                        default:
                                            cryptoErrorCode = 27;
                                            break;
                                    }
                                    errorCodes = new ErrorCodes(cryptoErrorCode, cryptoCode, 7);
                                } else {
                                    errorCodes = new ErrorCodes(22, 0, 7);
                                }
                            }
                        } else {
                            errorCodes = new ErrorCodes(23, 0, 7);
                            playbackState = 13;
                        }
                    }
                } else {
                    errorCodes = new ErrorCodes(20, 0, 7);
                    playbackState = 13;
                }
                // The time since created is measured from the listener's field e. The event goes
                // to executor b, B is set, and o is cleared, so the same error is reported only
                // once.
                PlaybackErrorEvent errorEvent = androidx.media3.exoplayer.analytics.z_2.i()
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.e).setErrorCode(errorCodes.errorCode)
                        .setSubErrorCode(errorCodes.subErrorCode).setException(playbackError).build();
                metricsListener.b.execute(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e(24, metricsListener, errorEvent));
                metricsListener.B = true;
                metricsListener.o = null;
            }
            // Runs when flag 2 is present and at least one of video, audio or text is present. For
            // each type that is absent but still has a stored format, the stored format is cleared
            // and a null format is reported; when all three are absent, nothing changes.
            if (events.a.get(2)) {
                y0 tracks = ((r_2) player).k();
                boolean hasVideo = tracks.a(2);
                boolean hasAudio = tracks.a(1);
                boolean hasText = tracks.a(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Objects.equals(metricsListener.s, null)) {
                        int reason = metricsListener.s == null ? 1 : 0;
                        metricsListener.s = null;
                        metricsListener.e(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Objects.equals(metricsListener.t, null)) {
                        int reason = metricsListener.t == null ? 1 : 0;
                        metricsListener.t = null;
                        metricsListener.e(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Objects.equals(metricsListener.u, null)) {
                        int reason = metricsListener.u == null ? 1 : 0;
                        metricsListener.u = null;
                        metricsListener.e(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format is flushed only when the listener's a accepts it and format.v
            // is not -1; otherwise p stays set and is retried on the next batch.
            if (metricsListener.a(metricsListener.p)) {
                fa_2 pendingVideo = metricsListener.p;
                io.bidmachine.media3.common.Format format = (io.bidmachine.media3.common.Format) pendingVideo.c;
                if (format.v != -1) {
                    int selectionReason = pendingVideo.b;
                    if (!Objects.equals(metricsListener.s, format)) {
                        // A first format with selection reason 0 is reported with reason 1;
                        // otherwise the pending selection reason is used as is. For example, no
                        // previous format and reason 0 give 1, and a later change with reason 2
                        // gives 2.
                        int reason = metricsListener.s == null && selectionReason == 0 ? 1 : selectionReason;
                        metricsListener.s = format;
                        metricsListener.e(1, elapsedRealtime, format, reason);
                    }
                    metricsListener.p = null;
                }
            }
            if (metricsListener.a(metricsListener.q)) {
                fa_2 pendingAudio = metricsListener.q;
                io.bidmachine.media3.common.Format format = (io.bidmachine.media3.common.Format) pendingAudio.c;
                int selectionReason = pendingAudio.b;
                if (!Objects.equals(metricsListener.t, format)) {
                    int reason = metricsListener.t == null && selectionReason == 0 ? 1 : selectionReason;
                    metricsListener.t = format;
                    metricsListener.e(0, elapsedRealtime, format, reason);
                }
                // Cleared even when the format equals the stored one, so a repeated format is not
                // retried.
                metricsListener.q = null;
            }
            if (metricsListener.a(metricsListener.r)) {
                fa_2 pendingText = metricsListener.r;
                io.bidmachine.media3.common.Format format = (io.bidmachine.media3.common.Format) pendingText.c;
                int selectionReason = pendingText.b;
                if (!Objects.equals(metricsListener.u, format)) {
                    int reason = metricsListener.u == null && selectionReason == 0 ? 1 : selectionReason;
                    metricsListener.u = format;
                    metricsListener.e(2, elapsedRealtime, format, reason);
                }
                metricsListener.r = null;
            }
            // Map the connectivity type to a NetworkEvent network type
            int networkType;
            // Translates the observer's type into the NetworkEvent constant; for example 1 becomes
            // 9, and any value not listed, such as 6 or 8, becomes 1.
            switch (io.bidmachine.media3.common.util.NetworkTypeObserver.a(metricsListener.a).b()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // The listener's field n holds the last emitted type, so an event is only posted when
            // the type changes.
            if (networkType != metricsListener.n) {
                metricsListener.n = networkType;
                NetworkEvent networkEvent = androidx.media3.exoplayer.analytics.z_2.h().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.e).build();
                metricsListener.b.execute(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e(20, metricsListener, networkEvent));
            }
            r_2 exoPlayer = (r_2) player;
            // Any player state other than 2 clears v.
            if (exoPlayer.o() != 2) {
                metricsListener.v = false;
            }
            // A null h0.f clears x, flag 10 sets it, and otherwise x keeps its previous value.
            exoPlayer.P();
            if (exoPlayer.h0.f == null) {
                metricsListener.x = false;
            } else if (events.a.get(10)) {
                metricsListener.x = true;
            }
            // Order of precedence: v gives 5, then a true x keeps 13 from above, then player state
            // 4 gives 11. State 2 gives 2 when the previous value m is 0, 2 or 12; otherwise it
            // gives 7 when n() is false, 10 when h0.n is non-zero, and 6 when it is zero. State 3
            // gives 4, 9 or 3 by the same test. State 1 gives 12 unless m is 0, and any other
            // state keeps m.
            int playerState = exoPlayer.o();
            if (metricsListener.v) {
                playbackState = 5;
            } else if (!metricsListener.x) {
                if (playerState == 4) {
                    playbackState = 11;
                } else {
                    playbackState = 12;
                    if (playerState == 2) {
                        int previousState = metricsListener.m;
                        if (previousState != 0 && previousState != 2 && previousState != 12) {
                            if (!exoPlayer.n()) {
                                playbackState = 7;
                            } else {
                                exoPlayer.P();
                                if (exoPlayer.h0.n != 0) {
                                    playbackState = 10;
                                } else {
                                    playbackState = 6;
                                }
                            }
                        } else {
                            playbackState = 2;
                        }
                    } else if (playerState == 3) {
                        if (!exoPlayer.n()) {
                            playbackState = 4;
                        } else {
                            exoPlayer.P();
                            if (exoPlayer.h0.n != 0) {
                                playbackState = 9;
                            } else {
                                playbackState = 3;
                            }
                        }
                    } else if (playerState != 1 || metricsListener.m == 0) {
                        playbackState = metricsListener.m;
                    }
                }
            }
            // Only a change is posted, and it also sets B.
            if (metricsListener.m != playbackState) {
                metricsListener.m = playbackState;
                metricsListener.B = true;
                PlaybackStateEvent stateEvent = androidx.media3.exoplayer.analytics.z_2.l().setState(metricsListener.m)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.e).build();
                metricsListener.b.execute(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e(23, metricsListener, stateEvent));
            }
            // Flag 1028 hands the current session (id f, which must exist in the map c) to
            // sessionManager.a. It then empties c entirely, reporting each session whose e is set
            // to the listener d when one is attached.
            if (events.a.get(1028)) {
                io.bidmachine.media3.exoplayer.analytics.h sessionManager = metricsListener.c;
                io.bidmachine.media3.exoplayer.analytics.EventTime eventTime = eventTimesByFlag.get(1028);
                Objects.requireNonNull(eventTime);
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.f;
                    if (currentSessionId != null) {
                        io.bidmachine.media3.exoplayer.analytics.g session = (io.bidmachine.media3.exoplayer.analytics.g) sessionManager.c.get(currentSessionId);
                        Objects.requireNonNull(session);
                        sessionManager.a(session);
                    }
                    Iterator<?> iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        io.bidmachine.media3.exoplayer.analytics.g session = (io.bidmachine.media3.exoplayer.analytics.g) iterator.next();
                        iterator.remove();
                        if (session.e) {
                            io.bidmachine.media3.exoplayer.analytics.i sessionListener = sessionManager.d;
                            if (sessionListener != null) {
                                sessionListener.d(eventTime, session.a);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the same provider to b and then to c, so two handlers can be chained behind one, and
     * each one can be another instance of this type.
     */
    @Override
    public void handle(Provider provider) {
        ProviderHandler first = (ProviderHandler) this.b;
        ProviderHandler second = (ProviderHandler) c;
        first.handle(provider);
        second.handle(provider);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
        switch (a) {
            case 0:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) b, (int[]) c, rendererIndex, group, formatSupport);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) b, (String) c, rendererIndex, group, formatSupport);
        }
    }

    @Override
    public Object execute() {
        switch (a) {
            case 23:
                {
                    EventUploader uploader = (EventUploader) this.b;
                    Iterable eventIds = (Iterable) c;
                    SqlEventStore store = (SqlEventStore) uploader.sqlStore;
                    Objects.requireNonNull(store);
                    // The iterable is iterated here and again by toIdList, so it must support
                    // repeated iteration; when it has no ids, no statement is compiled.
                    if (eventIds.iterator().hasNext()) {
                        String statement = "DELETE FROM events WHERE _id in ".concat(SqlEventStore.toIdList(eventIds));
                        store.getDatabase().compileStatement(statement).execute();
                    }
                    return null;
                }
            default:
                {
                    EventUploader uploader = (EventUploader) this.b;
                    for (Map.Entry<?, ?> entry : ((HashMap<?, ?>) c).entrySet()) {
                        EventStore eventStore = uploader.eventStore;
                        // The map values must be Integer; each one is widened to long before being
                        // recorded.
                        long count = ((Integer) entry.getValue()).intValue();
                        String key = (String) entry.getKey();
                        ((SqlEventStore) eventStore).recordDropped(count, DropReason.INVALID_PAYLOD, key);
                    }
                    return null;
                }
        }
    }

    /**
     * Kinds 6 to 17 and the default each build one string or value lazily from the two operands.
     * For kind 6, a tag "Req" gives "[Req] " followed by the message's short debug text.
     */
    @Override
    public Object get() {
        switch (a) {
            case 6:
                return String.format("[%s] %s", (String) this.b, io.bidmachine.ProtoText.shortDebugString((MessageOrBuilder) c));
            case 7:
                return AdRequest.l((NetworkConfig) this.b, (String) c);
            case 8:
                return AdRequest.a((String) this.b, (Double) c);
            case 9:
                return AdResponseAdProcessCallback.f((io.bidmachine.util.viewabilitytracker.model.a_2) this.b,
                        (io.bidmachine.utils.a_2) c);
            case 10:
                return AdResponseAdProcessCallback.m((io.bidmachine.util.viewabilitytracker.model.a_2) this.b,
                        (AdResponse) c);
            case 11:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) this.b, (AdResponse) c);
            case 12:
                return ApiRequest.a((Throwable) this.b, (URLConnection) c);
            case 13:
                return BidMachine.f((String) this.b, (List) c);
            case 14:
                return BidMachineAd.a((BidMachineAd) this.b, (String) c);
            case 15:
                {
                    // The argument array is passed as String.format varargs, so the unit id fills
                    // the first %s and the ad source's toString the second.
                    Object[] args = new Object[2];
                    NetworkAdUnit networkAdUnit = (NetworkAdUnit) this.b;
                    io.bidmachine.ads.networks.gam.l_2 adSource = (io.bidmachine.ads.networks.gam.l_2) c;
                    args[0] = networkAdUnit.getId();
                    args[1] = adSource;
                    return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", args);
                }
            case 16:
                {
                    WaterfallUnitRequest loader = (WaterfallUnitRequest) this.b;
                    String message = (String) c;
                    // A loader whose d is "x" and a message "timeout" give "(x)
                    // onWaterfallRequestFail - timeout".
                    return "(" + loader.d + ") onWaterfallRequestFail - " + message;
                }
            case 17:
                {
                    io.bidmachine.displays.DisplayPlacement display = (io.bidmachine.displays.DisplayPlacement) this.b;
                    io.bidmachine.utils.a_2 error = (io.bidmachine.utils.a_2) c;
                    AdsType adsType = display.c;
                    AdContentType contentType = display.d;
                    return adsType + " (" + contentType + ") - Header bidding collect fail - " + error;
                }
            default:
                {
                    // Any kind without its own case, including unexpected ones, lands here and
                    // relies on the toString of both Version objects.
                    io.bidmachine.util.version.Version previousVersion = (io.bidmachine.util.version.Version) this.b;
                    io.bidmachine.util.version.Version currentVersion = (io.bidmachine.util.version.Version) c;
                    return "Downgrade detected: " + previousVersion + " -> " + currentVersion;
                }
        }
    }

    /**
     * Stores the loaded format as pending, tagged with its selection reason and the session id
     * resolved from the event's timeline; b later flushes it when the batch is processed. Events
     * without a media period id are ignored.
     */
    @Override
    public void invoke(Object listener) {
        io.bidmachine.media3.exoplayer.analytics.EventTime eventTime = (io.bidmachine.media3.exoplayer.analytics.EventTime) this.b;
        MediaLoadData mediaLoadData = (MediaLoadData) c;
        io.bidmachine.media3.exoplayer.analytics.i metricsListener = (io.bidmachine.media3.exoplayer.analytics.i) listener;
        Objects.requireNonNull(metricsListener);
        c0 mediaPeriodId = eventTime.d;
        if (mediaPeriodId != null) {
            io.bidmachine.media3.common.Format format = mediaLoadData.c;
            Objects.requireNonNull(format);
            int selectionReason = mediaLoadData.d;
            io.bidmachine.media3.exoplayer.analytics.h sessionManager = metricsListener.c;
            Timeline timeline = eventTime.b;
            Objects.requireNonNull(mediaPeriodId);
            String sessionId = sessionManager.c(timeline, mediaPeriodId);
            fa_2 pendingFormat = new fa_2(format, selectionReason, sessionId, 12);
            // Types 1 and 3 fill q and r; any type other than 0 to 3 is dropped without touching a
            // slot.
            int trackType = mediaLoadData.b;
            // Default and video tracks share the video slot
            if (trackType != 0) {
                if (trackType == 1) {
                    metricsListener.q = pendingFormat;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    metricsListener.r = pendingFormat;
                    return;
                }
            }
            metricsListener.p = pendingFormat;
        }
    }

    /**
     * The task result and its success are not inspected; the service's a runs with the captured
     * Intent whenever the task completes.
     */
    @Override
    public void onComplete(Task task) {
        ((FirebaseMessagingService) b).a((Intent) c);
    }

    @Override
    public void onComplete(File file) {
        // Forwards the task handler, the model and the downloaded file to the companion's static
        // a.
        ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) b, (Model) c, file);
    }

    @Override
    public Object then(Task task) {
        // Under the deduplicator's lock, the key is removed from deduplicator.b whether the task
        // succeeded or failed, and the incoming task itself is returned as the continuation
        // result.
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.b;
        String key = (String) c;
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
            return task;
        }
    }
}
