package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.configs.ErrorConfig
import com.moloco.sdk.internal.error.ErrorInfo
import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.error.ErrorReporterImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashHooksTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun filtersSdkAndCrashPackages() {
        assertTrue(CrashPackageFilter.INSTANCE.isCrashPackage("com.moloco.sdk.internal.error.crash.model.X"))
        assertFalse(CrashPackageFilter.INSTANCE.isCrashPackage("com.moloco.sdk.publisher.Moloco"))
        assertTrue(CrashPackageFilter.INSTANCE.isFromSdkPackage("com.applovin.mediation.adapters.MolocoAdapter"))
        assertFalse(CrashPackageFilter.INSTANCE.isFromSdkPackage("com.moloco.sdkx.Other"))
    }

    @Test
    fun reportsErrorWithDefaultInfo() {
        ErrorReporter.ErrorReporterDefaults.`reportError$default`(ErrorReporterImpl(), "load failed", null, 2, null)
        assertTrue(ShadowLog.getLogs().any { it.msg == "load failed ErrorInfo{}" })
        try {
            ErrorReporter.ErrorReporterDefaults.`reportError$default`(ErrorReporterImpl(), "x", ErrorInfo(emptyMap()), 0, Any())
            throw AssertionError("super call accepted")
        } catch (_: UnsupportedOperationException) {
        }
    }

    @Test
    fun hooksKeepMessageConfigLabelAndScanReports() {
        val logger = CrashLoggerImpl()
        assertNull(logger.lastMessage)
        logger.logMessage("anr detected")
        assertEquals("anr detected", logger.lastMessage)
        val config = ErrorConfig(true, "app")
        runBlocking { logger.updateConfig(config) }
        assertSame(config, logger.config)

        val label = OptionalLabel()
        val ctx = RuntimeEnvironment.getApplication()
        val expected = ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
        assertEquals(expected, ContextActionAdapter(label, 1).invoke(ctx))
        ContextActionAdapter(label, 0).invoke(ctx)
        assertEquals(expected, label.label)

        folder.newFile("b.processed")
        val report = folder.newFile("a.json")
        assertEquals(listOf(report), runBlocking { CrashScannerImpl(folder.root).scan() })
    }
}
