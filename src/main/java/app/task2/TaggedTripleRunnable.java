/*
 * Packs an integer tag and three arguments into one Runnable. run() switches on the tag and
 * forwards the stored objects, each cast to what that branch expects, to a single static method.
 * Tags 0 through 28 have their own branches and any other value reaches the default branch.
 * Because the fields are final and assigned only in the constructor, an instance can be queued or
 * handed to an executor and will make the same call whenever it fires. A mismatch between tag and
 * argument types surfaces as ClassCastException only when run() is called.
 */
package app.task2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.a1_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.g3;
import com.applovin.impl.h1_2;
import com.applovin.impl.h2;
import com.applovin.impl.h5_2;
import com.applovin.impl.i;
import com.applovin.impl.i2;
import com.applovin.impl.i5_2;
import com.applovin.impl.k4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q7;
import com.applovin.impl.r8_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.network.e;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t8_2;
import com.applovin.impl.u5_2;
import com.applovin.impl.w0;
import com.applovin.impl.x2_2;
import com.applovin.impl.x4_2;
import com.applovin.impl.y1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.load.l_2;
import com.vungle.ads.internal.model.j3_2;
import com.vungle.ads.internal.network.o_2;

import java.util.List;
import java.util.concurrent.Executor;

public final class TaggedTripleRunnable implements Runnable {
    /**
     * Chooses the branch; several tags call one class with different argument shapes, for example
     * 7 and 8 on g1_2 differ only in whether second is an h1_2 or a List, and 13 and 14 differ by
     * g3 versus String.
     */
    public final int tag;
    /**
     * Most branches pass first, second and third in stored order; tag 17 is the exception and
     * passes third before second.
     */
    public final Object first;
    public final Object second;
    /**
     * Tag 21 forwards third with no cast, so any object, including null, is accepted there.
     */
    public final Object third;

    /**
     * Performs no validation; types are checked only by the casts in run().
     */
    public TaggedTripleRunnable(int tag, Object first, Object second, Object third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The fields are final, so each read sees the constructor's values. For example, tag 14
        // with (impl, "unit", error) calls MaxFullscreenAdImpl.b_2.a(impl, "unit", error), while
        // the same objects under tag 13 fail when "unit" is cast to g3.
        switch (this.tag) {
            case 0: {
                k_2.a((l_2) this.first, (j3_2) this.second, (o_2) this.third);
                return;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            }
            case 3: {
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            }
            case 4: {
                WorkerUpdater.b((SettableFuture) this.first, (WorkManagerImpl) this.second, (WorkRequest) this.third);
                return;
            }
            case 5: {
                a1_2.b((a1_2) this.first, (w0) this.second, (Activity) this.third);
                return;
            }
            case 6: {
                // Written fully qualified because a second a_2 type, from
                // com.applovin.impl.mediation.ads, is also used in this class and Java cannot
                // import two types with the same simple name.
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (String) this.second, (String) this.third);
                return;
            }
            case 7: {
                g1_2.b((g1_2) this.first, (h1_2) this.second, (CustomTabsSession) this.third);
                return;
            }
            case 8: {
                g1_2.a((g1_2) this.first, (List) this.second, (CustomTabsSession) this.third);
                return;
            }
            case 9: {
                i2.b((i2) this.first, (h2) this.second, (List) this.third);
                return;
            }
            case 10: {
                k4_2.f((k4_2) this.first, (View) this.second, (List) this.third);
                return;
            }
            case 11: {
                k4_2.a((k4_2) this.first, (String) this.second, (Runnable) this.third);
                return;
            }
            case 12: {
                MaxAdViewImpl.l((MaxAdViewImpl) this.first, (com.applovin.impl.mediation.ads.a_2.a_3) this.second, (i) this.third);
                return;
            }
            case 13: {
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.first, (g3) this.second, (MaxAd) this.third);
                return;
            }
            case 14: {
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.first, (String) this.second, (MaxError) this.third);
                return;
            }
            case 15: {
                // This com.applovin.impl.sdk.l_2 is a different type from the vungle l_2 imported
                // for tag 0; the qualified name keeps the two apart, and tag 22 relies on the same
                // sdk type.
                q7.b((com.applovin.impl.sdk.l_2) this.first, (String) this.second, (com.applovin.impl.sdk.ad.b_2) this.third);
                return;
            }
            case 16: {
                r8_2.e((r8_2) this.first, (e) this.second, (AppLovinPostbackListener) this.third);
                return;
            }
            case 17: {
                AppLovinAdServiceImpl adService = (AppLovinAdServiceImpl) this.first;
                AppLovinAdLoadListener loadListener = (AppLovinAdLoadListener) this.second;
                // The listener is stored second but passed last, after the ad held in third, so
                // callers build this runnable as (service, listener, ad).
                AppLovinAdServiceImpl.f(adService, (AppLovinAd) this.third, loadListener);
                return;
            }
            case 18: {
                // Unlike tag 17, the listener stays in third position here and second holds an
                // AppLovinError instead of an ad.
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.first, (AppLovinError) this.second, (AppLovinAdLoadListener) this.third);
                return;
            }
            case 19: {
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.first, (com.applovin.impl.sdk.ad.b_2) this.second, (com.applovin.impl.sdk.d.b_2) this.third);
                return;
            }
            case 20: {
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.first, (com.applovin.impl.sdk.network.d) this.second, (AppLovinPostbackListener) this.third);
                return;
            }
            case 21: {
                // second must be a Long or null to pass the cast; third goes through as a plain
                // Object.
                com.applovin.impl.sdk.o_2.a((com.applovin.impl.sdk.o_2) this.first, (Long) this.second, this.third);
                return;
            }
            case 22: {
                ImageViewUtils.e((com.applovin.impl.sdk.l_2) this.first, (Bitmap) this.second, (ImageView) this.third);
                return;
            }
            case 23: {
                t8_2.d((WebView) this.first, (String) this.second, (x4_2) this.third);
                return;
            }
            case 24: {
                u5_2.e((u5_2) this.first, (i5_2) this.second, (h5_2.a_2) this.third);
                return;
            }
            case 25: {
                x2_2.I((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                return;
            }
            case 26: {
                // The Executor in second is passed on unchanged; this runnable does not choose a
                // thread itself.
                x4_2.e((x4_2) this.first, (Executor) this.second, (x4_2.b_2) this.third);
                return;
            }
            case 27: {
                y1_2.a((y1_2) this.first, (com.applovin.impl.b_2) this.second, (x4_2) this.third);
                return;
            }
            case 28: {
                MaxUnityAdManager.g((MaxUnityAdManager) this.first, (MaxUnityAdManager.Listener) this.second, (AppLovinSdkConfiguration) this.third);
                return;
            }
            // Any tag outside 0 to 28 lands here, so an out-of-range tag calls MaxUnityAdManager.C
            // and depends on these casts to reject objects of other types.
            default: {
                MaxUnityAdManager.C((MaxUnityAdManager) this.first, (MaxAd) this.second, (MaxReward) this.third);
                return;
            }
        }
    }
}
