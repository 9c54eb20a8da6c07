/*
 * Tests how the crash reporting config is chosen, how ConfigService values are read, and how
 * limits from the init response are clamped.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.Init
import com.moloco.sdk.internal.configs.ErrorConfig
import com.moloco.sdk.internal.services.config.ConfigService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CrashConfigTest {
    private val remote = ErrorConfig(isEnabled = true, appId = "remote", isCrashReportingEnabled = true)

    @Test
    fun resolvesRemoteThenLocalThenNothing() {
        // With the first flag true, a remote config with a non-blank app id is returned as is, and
        // a blank id gives null.
        assertSame(remote, CrashConfigResolver.resolveConfig(true, remote, "prog", "app"))
        assertNull(CrashConfigResolver.resolveConfig(true, ErrorConfig(true, " "), "prog", "app"))
        // With the flag false, a local config is built from "prog", or from "app" when "prog" is
        // blank, enabled but with crash and ANR reporting off.
        val local = CrashConfigResolver.resolveConfig(false, remote, " ", "app")!!
        assertEquals("app", local.appId)
        assertTrue(local.isEnabled)
        assertFalse(local.isCrashReportingEnabled || local.isAnrEnabled)
        assertEquals("prog", CrashConfigResolver.resolveConfig(false, remote, "prog", "app")!!.appId)
        // A null id and an empty one leave nothing to build, so the result is null.
        assertNull(CrashConfigResolver.resolveConfig(false, remote, null, ""))
    }

    @Test
    fun accessReadsCurrentConfigFromService() {
        val service = ConfigService()
        // With no ErrorConfig stored, crash reporting reads as off.
        assertFalse(CrashConfigAccess.isCrashReportingEnabled(service))
        service.put(ErrorConfig::class.java, remote)
        assertTrue(CrashConfigAccess.isCrashReportingEnabled(service))
        assertFalse(CrashConfigAccess.isAnrEnabled(service))
    }

    @Test
    fun limitsClampPresentValuesAndKeepDefaults() {
        val config = Init.SDKInitResponse.CrashReportingConfig.newBuilder()
            .setMaxStoredReports(1000).setMaxDeliveryAttempts(0).setReportTtlDays(7).build()
        val limits = CrashLimitsFactory.createCrashLimits(config)
        val defaults = CrashLimits.defaults()
        // 1000 stored reports is clamped down to 200 and 0 delivery attempts up to 1, while 7 days
        // becomes 7 × MILLIS_PER_DAY.
        assertEquals(200, limits.maxStoredReports)
        assertEquals(1, limits.maxDeliveryAttempts)
        assertEquals(7 * CrashLimitsFactory.MILLIS_PER_DAY, limits.reportTtlMillis)
        // Every field not set in the response keeps its default.
        assertEquals(defaults.copy(maxStoredReports = 200, maxDeliveryAttempts = 1, reportTtlMillis = limits.reportTtlMillis), limits)
    }
}
