/*
 * Computes one device attribute per call, chosen by caseIndex, from the application context held
 * by deviceInfo. The attributes are device type, roaming state, a tablet flag, network operator
 * name, formatted MCC-MNC, screen density, density dpi, SIM operator name or SIM country ISO. Each
 * invoke reads the system services again, so results follow the current configuration and network.
 * Telephony-based cases return null when DeviceUtils yields no telephony manager.
 */
package io.bidmachine

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import io.bidmachine.util.DeviceType
import io.bidmachine.util.DeviceUtils

/**
 * caseIndex selects the attribute. Any value outside 0 to 7, including negatives, falls to the SIM
 * country ISO branch.
 */
class DeviceInfoProvider(
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                with(deviceInfo) {
                    val service = try {
                        // A failed service lookup is swallowed as null, so TV detection then rests
                        // on the leanback feature check alone.
                        appContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
                    } catch (error: Throwable) {
                        null
                    }
                    val isConnectedTv = service?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
                            appContext.packageManager.hasSystemFeature("android.software.leanback")

                    if (isConnectedTv) {
                        DeviceType.CTV
                    } else {
                        val smallestScreenWidthDp = appContext.resources.configuration.smallestScreenWidthDp
                        // A smallest width of 600 dp is the tablet threshold: a 411 dp device
                        // gives PHONE_DEVICE and a 600 dp device gives TABLET. TV detection is
                        // checked before this rule and wins over it.
                        val isTablet = smallestScreenWidthDp >= 600
                        if (isTablet) DeviceType.TABLET else DeviceType.PHONE_DEVICE
                    }
                }
            }

            1 -> {
                with(deviceInfo) {
                    DeviceUtils.getTelephonyManager(appContext)?.isNetworkRoaming
                }
            }

            2 -> {
                with(deviceInfo) {
                    appContext.resources.configuration.smallestScreenWidthDp >= 600
                }
            }

            3 -> {
                with(deviceInfo) {
                    DeviceUtils.getTelephonyManager(appContext)?.networkOperatorName
                }
            }

            4 -> {
                with(deviceInfo) {
                    try {
                        // Splits the operator code after its third character: "310260" becomes
                        // "310-260", "310" becomes "310-", and anything shorter than three
                        // characters gives null.
                        DeviceUtils.getTelephonyManager(appContext)?.networkOperator?.let { operator ->
                            if (operator.length >= 3) {
                                operator.substring(0, 3) + "-" + operator.substring(3)
                            } else null
                        }
                    } catch (ex: Exception) {
                        null
                    }
                }
            }

            5 -> {
                with(deviceInfo) {
                    DeviceUtils.getDisplayMetrics(appContext).density
                }
            }

            6 -> {
                with(deviceInfo) {
                    appContext.resources.displayMetrics.densityDpi
                }
            }

            7 -> {
                with(deviceInfo) {
                    DeviceUtils.getTelephonyManager(appContext)?.simOperatorName
                }
            }

            else -> {
                with(deviceInfo) {
                    DeviceUtils.getTelephonyManager(appContext)?.simCountryIso
                }
            }
        }
    }
}
