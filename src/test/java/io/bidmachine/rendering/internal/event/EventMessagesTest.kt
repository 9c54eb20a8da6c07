/*
 * Checks the string each message class returns when invoked; the number after its text arguments
 * picks the format: the bare text, a fixed prefix, or a labelled target description.
 */
package io.bidmachine.rendering.internal.event

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class EventMessagesTest {
    @Test
    fun messagesByVariant() {
        assertEquals("u", DownloadMessage("u", 1)())
        assertEquals("target - u", DownloadMessage("u", 2)())
        assertEquals("Starting download u", DownloadMessage("u", 3)())
        assertEquals("Download success: u", DownloadMessage("u", 4)())
        assertEquals("Active download detected: u", DownloadMessage("u", 9)())
        assertEquals("target - t, e", TargetDescription("t", "e", 0)())
        assertEquals("target - t, value - e", TargetDescription("t", "e", 1)())
        // ValueMessage takes its text from a Ref.ObjectRef whose element is set to m.
        val clip = Ref.ObjectRef<String>().apply { element = "m" }
        assertEquals("m", ValueMessage(clip, 0)())
        assertEquals("Check failed: view is completely clipped - m", ValueMessage(clip, 1)())
    }
}
