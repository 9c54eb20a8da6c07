/*
 * Runs one of many unrelated tasks on whatever thread executes it, chosen by the integer kind and
 * applied to the single target object b. Most cases cast b and hand it to one static or instance
 * method. Cases 12 and 28 call the private helpers a() and c(), and case 0 hands b to
 * ToolTipPopup.a. Cases 4, 6, 13 and the default case work on b's fields inline. Neither field
 * changes after construction, so a run can be repeated, and what a repeat does depends on the
 * case, for example the at-most-once release in case 4 or the countdown in case 6.
 */
package com.facebook.login.widget;

import android.content.SharedPreferences;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.p_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.internal.consent_sdk.m_2;
import com.google.android.gms.internal.firebase_auth_api.g;
import com.google.firebase.messaging.d0_2;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K$c$a;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import app.events.MetadataFileStore;
import metadata.BoundedKeyMap;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable serves many tasks: kind picks the case in run(), and b must be of the type that case
 * casts it to, or run() throws ClassCastException.
 */
public final class c_2 implements Runnable {
    // Selects which task run() performs on the target object.
    public final int kind;
    /**
     * The constructors store this target without checking it, so a type that does not match kind
     * surfaces only when run() casts it.
     */
    public final Object b;

    /**
     * Only the message is kept; kind is fixed at 1, so run() delivers it.
     */
    public c_2(ExoPlayerImplInternal internal, PlayerMessage message) {
        this.kind = 1;
        this.b = message;
    }

    /**
     * Any kind outside 0 to 28, negatives included, reaches the default case, which casts b to the
     * spherical a_2 type.
     */
    public c_2(Object obj, int i) {
        this.kind = i;
        this.b = obj;
    }

    // Writes the queued entries, each followed by the separator, into the preferences.
    private final void a() {
        g queue = (g) this.b;
        // The deque in queue.d is both the lock and the source, so code that also locks it cannot
        // change it while it is being joined.
        synchronized ((ArrayDeque) queue.d) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.e).edit();
            String key = (String) queue.f;
            StringBuilder builder = new StringBuilder();
            // A separator follows every entry, the last one included: entries "x" and "y" with
            // separator "," store "x,y,", and an empty deque stores an empty string.
            for (String s : (ArrayDeque<String>) queue.d) {
                builder.append(s);
                builder.append((String) queue.c);
            }
            // The SharedPreferences apply() call updates the in-memory preferences at once and
            // writes to disk in the background, replacing whatever was stored under key.
            editor.putString(key, builder.toString()).apply();
        }
    }

    // Writes the marked value once and clears its mark.
    private final void c() {
        m_2 metadata = (m_2) this.b;
        boolean changed;
        String reference;
        // The mark is tested and cleared under the reference's own monitor, so when two runs race
        // only one sees it set and writes.
        synchronized ((AtomicMarkableReference) metadata.h) {
            if (((AtomicMarkableReference) metadata.h).isMarked()) {
                reference = (String) ((AtomicMarkableReference) metadata.h).getReference();
                ((AtomicMarkableReference) metadata.h).set(reference, false);
                changed = true;
            } else {
                reference = null;
                changed = false;
            }
        }
        // The write happens after the lock is released, so file I/O does not hold up code waiting
        // on the reference, and an unmarked value writes nothing.
        if (changed) {
            ((MetadataFileStore) metadata.b).writeString((String) metadata.d_3, reference);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns straight away, so exactly one task runs per call.
        switch (this.kind) {
            case 0:
                ToolTipPopup.a((ToolTipPopup) this.b);
                return;
            case 1:
                try {
                    ExoPlayerImplInternal.b((PlayerMessage) this.b);
                    return;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    app.util.ErrorRethrower.handleError(e);
                    return;
                }
            case 2:
                ((StreamVolumeManager) this.b).updateVolumeAndNotifyIfChanged();
                return;
            case 3:
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.b);
                return;
            case 4:
                com.google.android.exoplayer2.drm.PreacquiredSessionReference preacquired = (com.google.android.exoplayer2.drm.PreacquiredSessionReference) this.b;
                // Flag isReleased makes this release happen at most once; a repeated run finds it set
                // and does nothing.
                if (!preacquired.isReleased) {
                    DrmSession drmSession = preacquired.session;
                    // When no session was acquired, the release call is skipped, but the reference
                    // is still removed from the manager's collection and marked released.
                    if (drmSession != null) {
                        drmSession.release(preacquired.eventDispatcher);
                    }
                    preacquired.manager.preacquiredSessionReferences.remove(preacquired);
                    preacquired.isReleased = true;
                    return;
                }
                return;
            case 5:
                ((DefaultDrmSession) this.b).release(null);
                return;
            case 6:
                AsynchronousMediaCodecCallback callback = (AsynchronousMediaCodecCallback) this.b;
                // Each run counts one pending item down under the lock, and flushInternal() runs only
                // when pendingFlushCount reaches exactly 0. For example, pendingFlushCount = 2 needs
                // two runs. Going below 0 stores an IllegalStateException in internalException
                // instead, and nothing runs once shutDown is set.
                synchronized (callback.lock) {
                    if (!callback.shutDown) {
                        // The count is decremented before it is checked, so a run that finds it
                        // already at 0 leaves it at -1.
                        long pending = callback.pendingFlushCount - 1;
                        callback.pendingFlushCount = pending;
                        if (pending <= 0) {
                            if (pending < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Re-entering the lock this thread already holds is allowed by
                                // Java monitors and does not block.
                                synchronized (callback.lock) {
                                    callback.internalException = illegalStateException;
                                }
                                return;
                            }
                            callback.flushInternal();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 7:
                DownloadHelper.g((DownloadHelper) this.b);
                return;
            case 8:
                ((p_2) this.b).a();
                return;
            case 9:
                DefaultTimeBar.b((DefaultTimeBar) this.b);
                return;
            case 10:
                StyledPlayerControlView.a((StyledPlayerControlView) this.b);
                return;
            case 11:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.b);
                return;
            case 12:
                a();
                return;
            case 13:
                d0_2 request = (d0_2) this.b;
                // The warning includes the intent's action. trySetResult(null) then completes the
                // pending task, and if the task is already complete it returns false and leaves
                // the earlier result in place.
                android.util.Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.trySetResult(null);
                return;
            case 14:
                com.mbridge.msdk.config.component.common.network.connect.socket.c_2.a((com.mbridge.msdk.config.component.common.network.connect.socket.c_2) this.b);
                return;
            case 15:
                ((com.mbridge.msdk.config.component.common.network.retry.c_2) this.b).b();
                return;
            case 16:
                com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.b_2) this.b);
                return;
            case 17:
                com.mbridge.msdk.config.component.status.b_2.a((com.mbridge.msdk.config.component.status.b_2) this.b);
                return;
            case 18:
                MoreOfferContainerView.b((MoreOfferContainerView) this.b);
                return;
            case 19:
                com.mbridge.msdk.config.dynamic.utils.f.a((com.mbridge.msdk.config.dynamic.utils.f) this.b);
                return;
            case 20:
                com.mbridge.msdk.config.manager.a_2.g((com.mbridge.msdk.config.manager.a_2) this.b);
                return;
            case 21:
                com.moloco.sdk.acm.eventprocessing.m_2.b((com.moloco.sdk.acm.eventprocessing.m_2) this.b);
                return;
            case 22:
                K$c$a.a((K) this.b);
                return;
            case 23:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2.c((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2) this.b);
                return;
            case 24:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) this.b);
                return;
            case 25:
                UnityAdsImplementation.notifyLoadTimeout((InternalLoadListener) this.b);
                return;
            case 26:
                SdkProperties.notifyInitializationComplete((InitializationListener) this.b);
                return;
            case 27:
                com.vungle.ads.internal.omsdk.c_2.a((com.vungle.ads.internal.omsdk.c_2) this.b);
                return;
            case 28:
                c();
                return;
            default:
                com.google.android.exoplayer2.video.spherical.a_2 keysMap = (com.google.android.exoplayer2.video.spherical.a_2) this.b;
                Map map;
                boolean changed;
                ((AtomicReference) keysMap.c).set(null);
                // The monitors are taken in a fixed order, keysMap first and then the
                // BoundedKeyMap.
                synchronized (keysMap) {
                    if (((AtomicMarkableReference) keysMap.b).isMarked()) {
                        BoundedKeyMap parsedVersion = (BoundedKeyMap) ((AtomicMarkableReference) keysMap.b).getReference();
                        synchronized (parsedVersion) {
                            // The entries are copied while the map's own monitor is held and
                            // wrapped read-only, so changes made to the entries later do not
                            // affect the map passed to writeMap.
                            map = Collections.unmodifiableMap(new HashMap(parsedVersion.entries));
                        }
                        ((AtomicMarkableReference) keysMap.b).set((BoundedKeyMap) ((AtomicMarkableReference) keysMap.b).getReference(), false);
                        changed = true;
                    } else {
                        map = null;
                        changed = false;
                    }
                }
                if (changed) {
                    m_2 metadata = (m_2) keysMap.d_3;
                    ((MetadataFileStore) metadata.b).writeMap((String) metadata.d_3, map, keysMap.a);
                    return;
                }
                return;
        }
    }
}
