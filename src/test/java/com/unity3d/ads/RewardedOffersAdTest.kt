package com.unity3d.ads

import android.app.Activity
import android.os.Looper
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quasavel.v1.ErrorOuterClass.PublicErrorCode

@OptIn(UnityAdsExperimental::class)
@RunWith(RobolectricTestRunner::class)
class RewardedOffersAdTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sdk = UnityAdsImplementation.getInstance()

    @Before
    fun initialize() {
        sdk.initialize(app)
        // Loads run at once here, instead of on a background thread.
        ServiceProvider.registry.single(ServiceKey("load_scope", CoroutineScope::class), CoroutineScope(Dispatchers.Unconfined))
    }

    @Test
    fun loadHandsOnTheAdOrTheError() {
        val results = mutableListOf<Pair<RewardedOffersAd?, UnityAdsError?>>()
        RewardedOffersAd.load(LoadConfiguration("offers", mapOf("k" to "v"))) { ad, error -> results += ad to error }

        val (options, internal) = sdk.loads.getValue("offers")
        assertEquals(
            LoadConfigurationInternal("offers", null, null, null, mapOf("k" to "v"), LoadAdType.REWARDED_OFFERS),
            options.loadConfiguration,
        )
        val adObject = AdObject(ByteString.copyFrom(ByteArray(16)), "offers")
        internal.onAdLoaded(adObject)
        internal.onAdLoadFail(UnityAdsError(9, "no fill"))
        assertSame(adObject, results[0].first!!.adObject)
        assertNull(results[1].first)
        assertEquals("no fill", results[1].second!!.message)
    }

    @Test
    fun aThrownLoadErrorBecomesInitUnknownWithItsStack() {
        sdk.initialized = false
        var error: UnityAdsError? = null
        RewardedOffersAd.load(LoadConfiguration("offers")) { _, e -> error = e }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number, error!!.code)
        assertTrue(error!!.message, error!!.message.contains("IllegalStateException: Unity Ads is not initialized\n\tat "))
    }

    @Test
    fun showSyncsTheAdAndPassesOnMappedEvents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val id = UUID.randomUUID()
        val opportunity = ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits)
        val adObject = AdObject(ByteString.copyFrom(opportunity.array()), "offers")
        val ad = RewardedOffersAd(adObject, SafeCallbackInvoke())
        val seen = mutableListOf<String>()
        ad.show(app, ShowConfiguration("gold", mapOf("level" to 3)), object : RewardedOffersShowListener {
            override fun onStarted(ad: RewardedOffersAd) { seen += "started" }
            override fun onClicked(ad: RewardedOffersAd) { seen += "clicked" }
            override fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState) { seen += "completed $state" }
            override fun onFailed(ad: RewardedOffersAd, error: UnityAdsError) { seen += "failed ${error.code} ${error.message}" }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertSame("an application context falls back to the current activity", activity, adObject.activity!!.get())
        assertEquals("gold", adObject.playerServerId)
        assertEquals("3", app.getSharedPreferences("unityads-show-extras", 0).getString("level", null))

        val player = sdk.shows.getValue(id.toString())
        player.onStart("offers")
        player.onClick("offers")
        player.onRewarded("offers")
        player.onComplete("offers", UnityAds.UnityAdsShowCompletionState.SKIPPED)
        player.onError("offers", UnityAds.UnityAdsShowError.TIMEOUT, "late")
        player.onError("offers", UnityAds.UnityAdsShowError.INVALID_ARGUMENT, "bad")
        assertEquals(
            listOf(
                "started", "clicked", "completed SKIPPED", "failed 2 Show timed out",
                "failed 5 Internal error while showing the ad",
            ),
            seen,
        )
    }

    @Test
    fun anExpiredAdCallsOnAdExpired() {
        val adObject = AdObject(ByteString.copyFrom(ByteArray(16)), "offers", AdPlayer(CoroutineScope(Dispatchers.Unconfined)))
        val ad = RewardedOffersAd(adObject, SafeCallbackInvoke())
        var expired: RewardedOffersAd? = null
        ad.onAdExpired = AdExpiredListener { expired = it }

        adObject.state.value = AdObjectState.EXPIRED
        assertSame(ad, expired)
    }
}
