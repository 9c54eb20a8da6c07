/*
 * Produces one object per call, chosen by caseIndex, with the held Context as receiver. The object
 * is the last known device location, a resolved context, a rendering config built from that
 * context, a privacy button wired to a click listener, or a privacy view. The location branch
 * returns a Location or null, and MaskedSignalsCollector's location step casts that result. The
 * other branches build new objects on each call.
 */
package io.bidmachine

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import io.bidmachine.internal.ContextResolver
import io.bidmachine.rendering.RenderingConfig
import io.bidmachine.rendering.internal.view.PrivacyButtonClickListener
import io.bidmachine.rendering.internal.view.privacy.PrivacyButton
import io.bidmachine.rendering.internal.view.privacy.PrivacyView

class SignalsSupplier(
    @JvmField val context: Context,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        with(context) {
            when (caseIndex) {
                0 -> {
                    return try {
                        // A failed permission check yields null, which the check below treats the
                        // same as a denial.
                        val checkPermission = try {
                            checkPermission(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Process.myPid(),
                                Process.myUid()
                            ) == PackageManager.PERMISSION_GRANTED
                        } catch (error: Throwable) {
                            null
                        }
                        if (checkPermission == true) {
                            val locationManager = try {
                                getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                            } catch (error: Throwable) {
                                null
                            }
                            locationManager?.let {
                                // On API 34 and above the fused provider is used directly. Earlier
                                // versions ask for the best provider with default criteria, and
                                // disabled providers count because enabledOnly is false.
                                val provider = if (Build.VERSION.SDK_INT >= 34) {
                                    LocationManager.FUSED_PROVIDER
                                } else {
                                    locationManager.getBestProvider(Criteria(), false)
                                }
                                provider?.let {
                                    // Fall back to any other provider with a last known location
                                    locationManager.getLastKnownLocation(it) ?: run {
                                        val providers = locationManager.allProviders
                                        // The fallback runs only when more than one provider is
                                        // listed. It skips the chosen provider, and the first
                                        // other provider with a location wins. For example, with
                                        // providers gps, network and passive and a null result
                                        // from gps, a null from network continues the loop and a
                                        // passive location ends it.
                                        if (providers.size > 1) {
                                            var location: Location? = null
                                            for (nextProvider in providers) {
                                                if (nextProvider != null && nextProvider != provider) {
                                                    location =
                                                        locationManager.getLastKnownLocation(nextProvider)
                                                            ?: continue
                                                    break
                                                }
                                            }
                                            location
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        // Any other exception, such as a security error from the location manager,
                        // results in null instead of propagating.
                        null
                    }
                }

                1 -> {
                    return ContextResolver.resolve(this)
                }

                2 -> {
                    return RenderingConfig.create(ContextResolver.resolve(this))
                }

                3 -> {
                    return PrivacyButton(this).apply {
                        setOnClickListener(PrivacyButtonClickListener())
                    }
                }

                else -> {
                    // Any caseIndex other than 0 to 3 returns a new PrivacyView.
                    return PrivacyView(this)
                }
            }
        }
    }
}
