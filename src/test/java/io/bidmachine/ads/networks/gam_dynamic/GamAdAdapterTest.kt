/*
 * Checks that clicks and shows from both DefaultAdAdapter and AltAdAdapter reach the
 * AdProcessCallback wrapped in a ParamMultiMap.
 */
package io.bidmachine.ads.networks.gam_dynamic

import app.consent.ParamMultiMap
import io.bidmachine.AdProcessCallback
import io.bidmachine.unified.h
import org.junit.Assert.assertEquals
import org.junit.Test

class GamAdAdapterTest {
    @Test
    fun clicksAndShowsReachTheAdCallback() {
        val seen = mutableListOf<String>()
        val process = object : AdProcessCallback {
            override fun processClicked() { seen += "clicked" }
            override fun processShown() { seen += "shown" }
        }
        val callback = object : ParamMultiMap(process), h {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        }
        DefaultAdAdapter(callback).run { notifyClicked(); notifyShown() }
        AltAdAdapter(callback, object : NetworkSettings {}).run { notifyShown(); notifyClicked() }
        // Each adapter forwards events in the order it is notified, so the shared list reads
        // clicked, shown, then shown, clicked.
        assertEquals(listOf("clicked", "shown", "shown", "clicked"), seen)
    }
}
