/*
 * Performs one of four signal-collection steps selected by caseIndex and always returns Unit. Each
 * step casts the untyped input, builder and encoder fields to whatever it needs. Three steps
 * encode values through SignalsEncoder and wrap them into a MaskedSignals builder: the vendor
 * identifier, MCC-MNC and carrier, and location. Case 1 instead copies screen, model, hardware and
 * user agent values unmasked into an adcom device builder. Null or blank sources leave the target
 * fields unset.
 */
package io.bidmachine

import android.location.Location
import com.explorestack.protobuf.adcom.Context
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.internal.SignalsEncoder
import signals.SignalValues

class MaskedSignalsCollector(
    @JvmField val caseIndex: Int,
    @JvmField val input: Any,
    @JvmField val builder: Any,
    @JvmField val encoder: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // A value that is not a String fails this cast, and null skips the step entirely.
                val ifv = (input as BootInfoProvider).vendorIdentifier.value as String?
                if (ifv != null) {
                    val maskedBuilder = builder as MaskedSignals.Builder
                    val signalsEncoder = encoder as SignalsEncoder
                    if (!ifv.isBlank()) {
                        maskedBuilder.ifv = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(ifv)))
                    }
                }
            }

            1 -> {
                // Here the builder field holds DeviceInfo and the encoder field holds the Context
                // used for the user agent lookup.
                val deviceInfo = builder as DeviceInfo
                val userAgentContext = encoder as android.content.Context
                with(input as Context.Device.Builder) {
                    pxratio = deviceInfo.screenDensity
                    ppi = deviceInfo.screenDpi
                    model = deviceInfo.model

                    val hwv = deviceInfo.hwv
                    if (hwv != null) {
                        setHwv(hwv)
                    }
                    UserAgentManager.getUserAgent(userAgentContext)?.let { userAgent ->
                        if (!userAgent.isBlank()) {
                            ua = userAgent
                        }
                    }
                }
            }

            2 -> {
                val signalsEncoder = encoder as SignalsEncoder
                val maskedBuilder = builder as MaskedSignals.Builder
                with(input as DeviceInfo) {
                    phoneMCCMNC?.let {
                        if (!it.isBlank()) {
                            maskedBuilder.mccmnc = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(it)))
                        }
                    }
                    phoneCarrier?.let {
                        if (!it.isBlank()) {
                            maskedBuilder.carrier = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(it)))
                        }
                    }
                }
            }

            else -> {
                // The input must be a SignalsSupplier whose invoke yields a Location or null, such
                // as one built with case 0. Any other result type fails the cast.
                val location = (input as SignalsSupplier).invoke() as Location?
                if (location != null) {
                    val maskedBuilder = builder as MaskedSignals.Builder
                    val signalsEncoder = encoder as SignalsEncoder
                    with(maskedBuilder) {
                        // Coordinates are narrowed from Double to Float, which loses precision,
                        // and accuracy is truncated to whole meters, so 12.7 becomes 12. lastfix
                        // keeps the fix time in milliseconds.
                        deviceLat = MaskedValues.wrap(
                            signalsEncoder.encode(SignalValues.ofFloat(location.latitude.toFloat()))
                        )
                        deviceLon = MaskedValues.wrap(
                            signalsEncoder.encode(SignalValues.ofFloat(location.longitude.toFloat()))
                        )
                        accuracy = MaskedValues.wrap(
                            signalsEncoder.encode(SignalValues.ofInt(location.accuracy.toInt()))
                        )
                        lastfix = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofLong(location.time)))
                    }
                }
            }
        }
        return Unit
    }
}
