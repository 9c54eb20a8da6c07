/*
 * Tests RewardedOffersAd load, show and expiry against the shared UnityAdsImplementation
 * singleton. The tests set or clear its initialized flag, its loads map and its shows map before
 * use. A load is answered by calling the listener stored in sdk.loads, and a show by calling the
 * player found in sdk.shows under the opportunity id. Each test drives these callbacks by hand and
 * checks what reaches the public listener.
 */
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
    /**
     * getInstance hands back one object to every test in this class. State left by one test, such
     * as initialized or entries in loads, carries into the next unless it is reset.
     */
    private val sdk = UnityAdsImplementation.getInstance()

    @Test
    fun aLoadBeforeInitializeTellsItsListenerInitUnknown() {
        sdk.initialized = false
        var error: UnityAdsError? = null
        RewardedOffersAd.load(LoadConfiguration("offers")) { _, e -> error = e }
        // The error reaches the listener only after main-looper work. The loop therefore idles the
        // looper and waits up to 500 rounds of 10 ms, about five seconds, before asserting.
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (error != null) break
            Thread.sleep(10)
        }

        assertEquals(PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number, error!!.code)
        // The message holds the exception's class and text followed by a stack frame line, so it
        // is matched with contains rather than equality.
        assertTrue(error!!.message, error!!.message.contains("IllegalStateException: Unity Ads is not initialized\n\tat "))
    }

    @Test
    fun twoLoadsOnOnePlacementEachHearTheirOwnAnswer() {
        sdk.initialize(app)
        // Loads run at once here, instead of on a background thread.
        ServiceProvider.registry.single(ServiceKey("load_scope", CoroutineScope::class), CoroutineScope(Dispatchers.Unconfined))
        // Cleared so that the partition below sees only the two loads made here.
        sdk.loads.clear()
        var loaded: RewardedOffersAd? = null
        var failed: UnityAdsError? = null
        RewardedOffersAd.load(LoadConfiguration("offers", mapOf("k" to "v"))) { ad, _ -> loaded = ad }
        RewardedOffersAd.load(LoadConfiguration("offers")) { _, error -> failed = error }

        // Both loads on the same placement show up as separate entries. The one with extras k=v is
        // told apart from the other, whose extras must be empty but not null, or the !! would
        // throw.
        val (first, second) = sdk.loads.values.partition { it.first.loadConfiguration!!.extras!!.isNotEmpty() }
        assertEquals(
            LoadConfigurationInternal("offers", null, null, null, mapOf("k" to "v"), LoadAdType.REWARDED_OFFERS),
            first.single().first.loadConfiguration,
        )
        val adObject = AdObject(ByteString.copyFrom(ByteArray(16)), "offers")
        first.single().second.onAdLoaded(adObject)
        second.single().second.onAdLoadFail(UnityAdsError(9, "no fill"))
        assertSame(adObject, loaded!!.adObject)
        assertEquals("no fill", failed!!.message)
    }

    @Test
    fun showSyncsTheAdAndPassesOnMappedEvents() {
        sdk.initialize(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val id = UUID.randomUUID()
        // The 16 bytes are the UUID's high and then low 64 bits in big-endian order. show must
        // read them back into the same UUID, because its player is looked up below under
        // id.toString().
        val opportunity = ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits)
        val adObject = AdObject(ByteString.copyFrom(opportunity.array()), "offers")
        val ad = RewardedOffersAd(adObject, SafeCallbackInvoke())
        val seen = mutableListOf<String>()
        // The first ShowConfiguration value comes back as playerServerId. Its extras are stored as
        // strings in the unityads-show-extras preferences, so the Int 3 is read back as "3".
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
        // onRewarded adds nothing to seen, and both errors are still passed on after completion.
        // Each error text is replaced by a mapped one: TIMEOUT becomes code 2 "Show timed out" and
        // INVALID_ARGUMENT becomes code 5 with the internal error text, so "late" and "bad" are
        // dropped.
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

        // No looper is idled and nothing is awaited, so the listener must be called during this
        // assignment itself.
        adObject.state.value = AdObjectState.EXPIRED
        assertSame(ad, expired)
    }
}
