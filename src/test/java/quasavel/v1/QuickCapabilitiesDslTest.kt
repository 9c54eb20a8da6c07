/*
 * Builds a QuickCapabilities message with the generated Kotlin DSL and checks that it survives a
 * round trip to bytes and back, that copy blocks change only the copy, and that setting ios
 * switches the platformSpecific oneof away from android.
 */
package quasavel.v1

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities
import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability

class QuickCapabilitiesDslTest {
    @Test
    fun buildsCopiesAndRoundTrips() {
        val caps = quickCapabilities {
            android = QuickCapabilitiesKt.android {
                capabilities += Capability.CAPABILITY_WEBVIEW
                // Adding a list with += appends each of its items after the one added before.
                capabilities += listOf(Capability.CAPABILITY_VIDEO)
            }
        }
        assertEquals(listOf(Capability.CAPABILITY_WEBVIEW, Capability.CAPABILITY_VIDEO), caps.androidOrNull!!.capabilitiesList)
        val parsed = QuickCapabilities.parseFrom(caps.toByteArray())
        assertEquals(caps, parsed)

        // The copy's first entry changes, while parsed keeps its own two entries.
        val changed = parsed.android.copy { capabilities[0] = Capability.CAPABILITY_VIDEO }
        assertEquals(listOf(Capability.CAPABILITY_VIDEO, Capability.CAPABILITY_VIDEO), changed.capabilitiesList)
        assertEquals(2, parsed.android.capabilitiesCount)

        // Setting ios clears android, because both are members of one oneof.
        val ios = parsed.copy { ios = QuickCapabilitiesKt.ios {} }
        assertNull(ios.androidOrNull)
        assertEquals(QuickCapabilities.PlatformSpecificCase.IOS, ios.platformSpecificCase)
    }
}
