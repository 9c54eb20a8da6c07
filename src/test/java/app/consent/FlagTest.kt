/*
 * Checks that config and measurement flags report typed defaults while the shared registry is
 * empty, and read overrides once keys are set in that one registry. The registry is global state,
 * so the @After hook clears its map after every test to keep a value written by one test from
 * leaking into the next.
 */
package app.consent

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FlagTest {
    @After
    fun reset() = FlagRegistry.values.clear()

    @Test
    fun flagsGiveTheirDefaultsWithTheirTypes() {
        assertEquals(86400000L, ConfigFlag.MONITORING_SAMPLE_PERIOD_MILLIS.value)
        assertEquals(10, ConfigFlag.SGTM_BATCH_RETRY_MAX_COUNT.value)
        assertEquals("https", ConfigFlag.CONFIG_URL_SCHEME.value)
        // A flag built from an arbitrary number, here 99 and below -1, is expected to give a Long
        // default rather than fail.
        assertEquals(5000L, ConfigFlag(99).value)
        assertEquals(1000, MeasurementFlag.MAX_TRIGGER_REGISTRATIONS_PER_DAY.value)
        assertEquals(true, MeasurementFlag.BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED.value)
        assertEquals(3600000L, MeasurementFlag.PERIODIC_TASK_INTERVAL.value)
        assertEquals(0, MeasurementFlag.INT_SETTING.value)
        assertEquals(10000L, MeasurementFlag(-1).value)
    }

    @Test
    fun flagsReadValuesFromTheOneRegistry() {
        FlagRegistry.values["measurement.upload.max_bundle_size"] = 2048L
        // Overrides are stored as Long even for the Int flag; the asserts expect 7 and 2048 back
        // as Int, so these flags convert the stored number to their own type.
        FlagRegistry.values["measurement.int_setting"] = 7L
        FlagRegistry.values["measurement.first_set.first_switch"] = true
        assertEquals(2048, MeasurementFlag.MAX_UPLOAD_BUNDLE_SIZE.value)
        assertEquals(7, MeasurementFlag.INT_SETTING.value)
        assertEquals(true, MeasurementFlag.FIRST_SET_FIRST_SWITCH.value)
        // The two `all` properties must be the very same non-empty object, so both names point at
        // one shared set of flags.
        assertTrue(TagValue.all === FlagRegistry.all && FlagRegistry.all.isNotEmpty())
    }
}
