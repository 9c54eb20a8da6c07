/*
 * Packs an integer tag and two arguments into one Runnable, so that many unrelated callbacks can
 * share a single class. run() reads the tag and forwards the two stored objects, each cast to the
 * type that branch expects, to one target method. The fields are final and set only in the
 * constructor, so a queued instance always runs the same branch with the same pair. Tags 0 through
 * 28 each pick their own branch, and any other value, negative ones included, falls to the default
 * branch. If a tag is paired with objects of the wrong types, the cast in that branch throws
 * ClassCastException when run() is called, not at construction.
 */
package app.task2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.r2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.b_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.load.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class TaggedPairRunnable implements Runnable {
    /**
     * Selects the branch in run(); every value outside 0 to 28 reaches the default branch rather
     * than being ignored.
     */
    public final int tag;
    /**
     * First argument for the chosen branch; its runtime type must match that branch's cast, for
     * example a DispatchQueue for tag 2 or a WorkerWrapper for tag 10.
     */
    public final Object first;
    /**
     * Second argument; tags 13 and 26 pass it ahead of first, so the order at the call site
     * follows each branch's call, not these field names.
     */
    public final Object second;

    /**
     * Stores the three values without any checks, so a wrong pairing shows up only when run()
     * executes.
     */
    public TaggedPairRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The fields are final, so these local copies hold exactly what the constructor stored.
        int tag = this.tag;
        Object first = this.first;
        Object second = this.second;
        // For example, new TaggedPairRunnable(2, queue, task).run() casts queue to DispatchQueue
        // and task to Runnable and enqueues task on queue, while tag 30 with the same objects
        // reaches the default branch and fails casting queue to ScheduledFuture.
        switch (tag) {
            case 0: {
                k_2.a((l_2) first, (Throwable) second);
                return;
            }
            case 1: {
                ((ResourcesCompat.FontCallback) first).b((Typeface) second);
                return;
            }
            case 2: {
                DispatchQueue dispatchQueue = (DispatchQueue) first;
                Runnable runnable = (Runnable) second;
                // The getClass() calls act as null checks: a null queue or runnable throws
                // NullPointerException here, before anything is enqueued.
                dispatchQueue.getClass();
                runnable.getClass();
                dispatchQueue.enqueue(runnable);
                return;
            }
            case 3: {
                SimpleBasePlayer.p((SimpleBasePlayer) first, (ListenableFuture) second);
                return;
            }
            case 4: {
                NetworkTypeObserver.a((NetworkTypeObserver) first, (NetworkTypeObserver.Listener) second);
                return;
            }
            case 5: {
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) first, (String) second);
                return;
            }
            case 6: {
                DefaultAudioSink.b((AudioSink.Listener) first, (AudioSink.AudioTrackConfig) second);
                return;
            }
            case 7: {
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) first, (SurfaceTexture) second);
                return;
            }
            case 8: {
                String[] strArr = (String[]) second;
                int i = MultiInstanceInvalidationClient$callback$1.a;
                // getClass() throws NullPointerException for a null array, and Arrays.copyOf hands
                // the observers a new array of the same length, so later writes to the caller's
                // array do not reach them.
                strArr.getClass();
                ((MultiInstanceInvalidationClient) first).invalidationTracker.notifyObserversByTableNames(Arrays.copyOf(strArr, strArr.length));
                return;
            }
            case 9: {
                Runnable runnable2 = (Runnable) first;
                TransactionExecutor transactionExecutor = (TransactionExecutor) second;
                // The finally block calls transactionExecutor.a() whether runnable2 returns or
                // throws; the return inside try does not skip it, and an exception from runnable2
                // still propagates after a() has run.
                try {
                    runnable2.run();
                    return;
                } finally {
                    transactionExecutor.a();
                }
            }
            case 10: {
                WorkerWrapper.a((WorkerWrapper) first, (ListenableFuture) second);
                return;
            }
            case 11: {
                ConstraintTracker.a((List) first, (ConstraintTracker) second);
                return;
            }
            case 12: {
                WorkForegroundRunnable.a((WorkForegroundRunnable) first, (SettableFuture) second);
                return;
            }
            case 13: {
                ActivityHandler activityHandler = (ActivityHandler) first;
                // The pair is passed in reverse order: second goes first as the
                // AdjustThirdPartySharing and first follows as the ActivityHandler, so callers
                // build this runnable as (handler, sharing).
                ActivityHandler.U((AdjustThirdPartySharing) second, activityHandler);
                return;
            }
            case 14: {
                ActivityHandler.g((ActivityHandler) first, (AdjustConfig) second);
                return;
            }
            case 15: {
                // A null second passes the cast to Long and reaches the callee as null.
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) first, (Long) second);
                return;
            }
            case 16: {
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) first, (r2_2) second);
                return;
            }
            case 17: {
                b_2.e((b_2) first, (AppLovinNativeAdImpl) second);
                return;
            }
            case 18: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) first, (AppLovinAd) second);
                return;
            }
            case 19: {
                AccessTokenManager.e((AccessTokenManager) first, (AccessToken.AccessTokenRefreshCallback) second);
                return;
            }
            case 20: {
                FacebookSdk.d((Context) first, (String) second);
                return;
            }
            case 21: {
                GraphRequest.Companion.a((ArrayList) first, (GraphRequestBatch) second);
                return;
            }
            case 22: {
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) first, (ProgressOutputStream) second);
                return;
            }
            case 23: {
                // Tags 23 and 24 both take an AccessTokenAppIdPair first and differ only in the
                // second argument's type, so mixing up the two fails at the second cast.
                AppEventQueue.d((AccessTokenAppIdPair) first, (AppEvent) second);
                return;
            }
            case 24: {
                AppEventQueue.a((AccessTokenAppIdPair) first, (SessionEventsState) second);
                return;
            }
            case 25: {
                AppEventsLoggerImpl.Companion.b((Context) first, (AppEventsLoggerImpl) second);
                return;
            }
            case 26: {
                String str = (String) first;
                // As with tag 13, the order is reversed: the Bundle stored in second is passed
                // first and the String in first comes last.
                CodelessLoggingEventListener.a((Bundle) second, str);
                return;
            }
            case 27: {
                ViewIndexer.b((ViewIndexer) first, (ViewIndexer$schedule$indexingTask$1) second);
                return;
            }
            case 28: {
                ViewIndexer.a((String) first, (ViewIndexer) second);
                return;
            }
            // Reached by tag 29 and by every other value outside 0 to 28; the stored objects must
            // then be a ScheduledFuture and a TaskCompletionSource, or null, or these casts throw
            // ClassCastException.
            default: {
                Task.Companion.b((ScheduledFuture) first, (TaskCompletionSource) second);
                return;
            }
        }
    }
}
