/*
 * Tests how device signals are collected under Robolectric. Each of DeviceInfoProvider,
 * DeviceSignalsWriter, MaskedSignalsWriter, MaskedSignalsCollector and SignalsSupplier is built
 * with an integer selector, run through invoke, and checked for the value or builder fields it
 * produces. Telephony, location and permission state is set through Robolectric shadows before the
 * objects read it. Masked fields are checked by XOR-ing them with the same key the encoder was
 * given and parsing the bytes as a protobuf Value.
 */
package io.bidmachine

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import com.google.protobuf.ByteString
import com.google.protobuf.Value
import io.bidmachine.internal.SignalsEncoder
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.rendering.RenderingConfig
import io.bidmachine.rendering.internal.view.privacy.PrivacyButton
import io.bidmachine.rendering.internal.view.privacy.PrivacyView
import io.bidmachine.rendering.internal.event.ActionInvoker
import io.bidmachine.rendering.internal.event.ContinuationCallback
import io.bidmachine.util.DeviceType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.explorestack.protobuf.adcom.Context as Adcom

@RunWith(RobolectricTestRunner::class)
class DeviceSignalsTest {

    /**
     * The Robolectric application is the Context for every object under test and owns the shadowed
     * system services configured below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The encoder and decode must share these bytes; a masked field only decodes correctly when
     * both use the same key.
     */
    private val key = byteArrayOf(5, 17, 42)
    private val encoder = SignalsEncoder(key)

    /**
     * Reverses the masking by XOR-ing byte i with key[i % key.size], so with a three-byte key the
     * fourth byte reuses key[0]; the result must parse as a protobuf Value or parseFrom throws.
     */
    private fun decode(bytes: ByteString): Value =
        Value.parseFrom(bytes.toByteArray().mapIndexed { i, b -> (b.toInt() xor key[i % key.size].toInt()).toByte() }.toByteArray())

    @Test
    fun deviceInfoProviderReadsEachProperty() {
        // The shadowed telephony values are set before any selector runs, so each one reads them.
        val tm = shadowOf(app.getSystemService(TelephonyManager::class.java))
        tm.setIsNetworkRoaming(true)
        tm.setNetworkOperatorName("Carrier")
        tm.setNetworkOperator("310260")
        tm.setSimOperatorName("SimCarrier")
        tm.setSimCountryIso("us")
        val info = DeviceInfo(app)
        // Selectors 0 through 8 each return one property, and the expected list fixes their order;
        // for example selector 4 turns "310260" into "310-260" by splitting after the first three
        // digits, and Robolectric's default screen gives 1f and 160.
        val values = (0..8).map { DeviceInfoProvider(info, it).invoke() }
        assertEquals(listOf(DeviceType.PHONE_DEVICE, true, false, "Carrier", "310-260", 1f, 160, "SimCarrier", "us"), values)
        assertEquals("310-260", info.phoneMCCMNC)
        // An operator string too short to split, two characters here, makes selector 4 return
        // null.
        tm.setNetworkOperator("31")
        assertNull(DeviceInfoProvider(info, 4).invoke())
        // The same DeviceInfo instance reports TABLET and true after the qualifier change, so
        // these values are read when invoke runs, not when DeviceInfo is constructed.
        RuntimeEnvironment.setQualifiers("sw600dp")
        assertEquals(DeviceType.TABLET, DeviceInfoProvider(info, 0).invoke())
        assertEquals(true, DeviceInfoProvider(info, 2).invoke())
    }

    @Test
    fun writersFillPlainAndMaskedBuilders() {
        val info = DeviceInfo(app)
        val boot = BootInfoProvider(app)
        val device = Device.newBuilder()
        // Selector 0 fills the plain Device builder with a positive time and boot time, exactly
        // one boot history entry, and the en-US input language from Robolectric's default locale.
        DeviceSignalsWriter(app, device, boot, info, 0).invoke()
        assertTrue(device.time > 0 && device.lastbootupV2 > 0)
        assertEquals(1, device.lastbootupHistoryCount)
        assertEquals(listOf("en-US"), device.inputlanguageList)

        val masked = MaskedSignals.newBuilder()
        // Selector 1 writes into the masked builder instead, so model and ppi can be read only
        // after decode.
        DeviceSignalsWriter(app, masked, encoder, info, 1).invoke()
        assertEquals(android.os.Build.MODEL, decode(masked.model).stringValue)
        assertEquals(160.0, decode(masked.ppi).numberValue, 0.0)

        // Advertising data is static, so it is set only around this call and reset to null
        // afterwards to keep it from leaking into other tests.
        AdvertisingIdProvider.advertisingData = AdvertisingIdProvider.AdvertisingData("ad-id", true)
        val adcom = Adcom.Device.newBuilder()
        DeviceSignalsWriter(app, adcom, masked, encoder, 2).invoke()
        // The plain adcom device does not carry the real advertising id; that id appears only in
        // the masked ifa, and the true limit flag is masked as the number 1.0.
        assertEquals("00000000-0000-0000-0000-000000000000", adcom.ifa)
        assertEquals("ad-id", decode(masked.ifa).stringValue)
        assertEquals(1.0, decode(masked.lmt).numberValue, 0.0)
        AdvertisingIdProvider.advertisingData = null

        val calls = ArrayList<Any>()
        val view = FrameLayout(app)
        // runBlocking returns only after the ActionInvoker resumes the continuation, so if
        // selector 3 never resumes it this test hangs instead of failing.
        val resumed = runBlocking {
            suspendCancellableCoroutine<Any?> { cont ->
                DeviceSignalsWriter({ v: android.view.View -> calls.add(v) }, view,
                    ActionInvoker(ContinuationCallback(cont, 0), 2), { calls.add("last") }, 3).invoke()
            }
        }
        // The view callback must run before the final callback, and the continuation must be
        // resumed with Unit.
        assertEquals(listOf(view, "last"), calls)
        assertSame(Unit, resumed)

        val maskedAll = MaskedSignals.newBuilder()
        // One call fills every masked field: boot time is masked as a string that parses to a
        // positive Long, and input languages are masked as a list Value.
        MaskedSignalsWriter(app, maskedAll, encoder, boot, info).invoke()
        assertTrue(decode(maskedAll.lastbootupV2).stringValue.toLong() > 0)
        assertEquals("en-US", decode(maskedAll.inputlanguage).listValue.getValues(0).stringValue)
        assertFalse(maskedAll.time.isEmpty)
    }

    @Test
    fun collectorAndSupplierGiveSignalsFromTheDevice() {
        val boot = BootInfoProvider(app)
        val masked = MaskedSignals.newBuilder()
        // Selector 0 masks the vendor identifier, and a second BootInfoProvider yields the same
        // value, so the identifier stays stable across instances.
        MaskedSignalsCollector(0, boot, masked, encoder).invoke()
        assertEquals(boot.vendorIdentifier.value, decode(masked.ifv).stringValue)
        assertEquals(BootInfoProvider(app).vendorIdentifier.value, decode(masked.ifv).stringValue)

        val info = DeviceInfo(app)
        val adcom = Adcom.Device.newBuilder()
        // Selector 1 copies model and ppi into the plain adcom device without masking.
        MaskedSignalsCollector(1, adcom, info, app).invoke()
        assertEquals(android.os.Build.MODEL, adcom.model)
        assertEquals(160, adcom.ppi)

        // The operator code is changed after info was built and is still seen, which matches the
        // live reads checked in the first test.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperator("310260")
        MaskedSignalsCollector(2, info, masked, encoder).invoke()
        assertEquals("310-260", decode(masked.mccmnc).stringValue)

        // Without a location permission, supplier 0 returns null.
        assertNull(SignalsSupplier(app, 0).invoke())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Accuracy 7.9 comes back as 7.0, so the fraction is dropped, and the fix time is masked
        // as the string "1234".
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.25; accuracy = 7.9f; time = 1234L }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        MaskedSignalsCollector(3, SignalsSupplier(app, 0), masked, encoder).invoke()
        assertEquals(52.5, decode(masked.deviceLat).numberValue, 0.0)
        assertEquals(7.0, decode(masked.accuracy).numberValue, 0.0)
        assertEquals("1234", decode(masked.lastfix).stringValue)

        // Suppliers 1 to 4 give the application itself, a RenderingConfig bound to it, a
        // PrivacyButton and a PrivacyView.
        assertSame(app, SignalsSupplier(app, 1).invoke())
        assertSame(app, (SignalsSupplier(app, 2).invoke() as RenderingConfig).context)
        val button = SignalsSupplier(app, 3).invoke() as PrivacyButton
        val container = FrameLayout(app).apply { addView(button) }
        // The click adds a PrivacyView as the button's sibling at index 1, so the button has to be
        // inside a container before performClick.
        button.performClick()
        assertTrue(container.getChildAt(1) is PrivacyView)
        assertTrue(SignalsSupplier(app, 4).invoke() is PrivacyView)
    }
}
