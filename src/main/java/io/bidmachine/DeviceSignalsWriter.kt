/*
 * Runs one of four writing tasks chosen by caseIndex and always returns Unit. Its four fields are
 * untyped and change role per case. Case 0 fills a plain Device builder with battery, boot, disk,
 * memory, CPU, GPU, SIM and audio data. Case 1 encodes and masks screen, model, hardware and user
 * agent values, and case 2 writes the advertising id and limit-ad-tracking flag in masked form.
 * Any other index runs three callbacks in turn, and a field holding the wrong type for the chosen
 * case fails with a ClassCastException at its cast.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.google.protobuf.GeneratedMessage
import com.google.protobuf.StringValue
import device.DeviceProperties
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.internal.SignalsEncoder
import io.bidmachine.rendering.internal.event.ActionInvoker
import io.bidmachine.utils.HeadsetUtils
import signals.SignalValues

class DeviceSignalsWriter(
    @JvmField val context: Any,
    @JvmField val builder: Any,
    @JvmField val encoder: Any,
    @JvmField val deviceInfo: Any,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    /**
     * Reorders its arguments into the primary constructor's context, builder, encoder, deviceInfo
     * order. It demands a Context and a protobuf builder, so the callback branch, which needs a
     * function in context, can only be built through the primary constructor.
     */
    constructor(
        builder: GeneratedMessage.Builder<*>,
        encoder: Any,
        deviceInfo: Any,
        context: Context,
        caseIndex: Int,
    ) : this(context, builder, encoder, deviceInfo, caseIndex)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val bootInfo = encoder as BootInfoProvider
                val info = this.deviceInfo as DeviceInfo
                val appContext = this.context as Context
                with(builder as Device.Builder) {
                    // Optional sources are written only when present and non-empty, so absent data
                    // leaves the protobuf field at its default instead of setting an empty value.
                    DeviceProperties.getInputLanguages(appContext).takeIf { it.isNotEmpty() }?.let {
                        addAllInputlanguage(it)
                    }
                    DeviceProperties.getBatteryLevel(appContext)?.let { batterylevel = it.toFloat() }
                    DeviceProperties.getDeviceName(appContext)?.let {
                        if (!it.isBlank()) {
                            setDevicename(it)
                        }
                    }
                    DeviceProperties.getScreenBrightness(appContext)?.let { screenbright = it.toFloat() }
                    time = System.currentTimeMillis()
                    // time is wall-clock milliseconds, while lastbootup is elapsedRealtime, the
                    // milliseconds since boot including deep sleep. lastbootupV2 and the history
                    // come from the boot info provider instead.
                    lastbootup = SystemClock.elapsedRealtime()
                    lastbootupV2 = bootInfo.getLastBootUp(appContext)
                    bootInfo.getLastBootUpHistory(appContext).takeIf { it.isNotEmpty() }?.let { list ->
                        addAllLastbootupHistory(list)
                    }
                    // Only the first reported headset name is kept.
                    HeadsetUtils.getHeadsetNames(appContext)?.let { devices ->
                        devices.takeIf { it.isNotEmpty() }?.let { items ->
                            items.firstOrNull()?.let { headsetname = it }
                        }
                    }
                    info.availableDiskSpaceInMB?.let { diskspace = it.toLong() }
                    info.totalDiskSpaceInMB?.let { totaldisk = it.toLong() }
                    info.ram.totalMemBytes?.let { totalmem = it.toLong() }
                    info.ram.freeMemBytes?.let { freemem = it.toLong() }
                    // The device name uses a blank check, but CPU, GPU and SIM strings use only an
                    // emptiness check, so whitespace-only values are still written.
                    info.cpu.name
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { cpuname = it }
                    info.cpu.vendor
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { cpuvendor = it }
                    info.gpu.name
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { gpuname = it }
                    info.gpu.vendor
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { gpuvendor = it }
                    info.simCarrier?.takeIf { it.isNotEmpty() }?.let { simCarrier = StringValue.of(it) }
                    info.audio.getVolumeLevel(appContext)
                        ?.toFloat()
                        ?.let {
                            audioContext = com.explorestack.protobuf.adcom.Context.Device.AudioContext.newBuilder()
                                .setVolumelevel(it).build()
                        }
                }
            }

            1 -> {
                val signalsEncoder = encoder as SignalsEncoder
                val info = this.deviceInfo as DeviceInfo
                val userAgentContext = this.context as Context
                with(builder as MaskedSignals.Builder) {
                    // Each value is typed through SignalValues, encoded by the signals encoder and
                    // wrapped before being set, so nothing in this branch reaches the builder in
                    // plain form.
                    pxratio = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofFloat(info.screenDensity)))
                    ppi = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofInt(info.screenDpi)))
                    model = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(info.model)))

                    val hwv = info.hwv
                    if (hwv != null) {
                        setHwv(MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(hwv))))
                    }
                    UserAgentManager.getUserAgent(userAgentContext)?.let { userAgent ->
                        if (!userAgent.isBlank()) {
                            setUa(MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(userAgent))))
                        }
                    }
                }
            }

            2 -> {
                with(builder as com.explorestack.protobuf.adcom.Context.Device.Builder) {
                    // The plain device builder gets a fixed constant ifa. The advertising id
                    // itself is written only into the masked builder below.
                    ifa = "00000000-0000-0000-0000-000000000000"
                }
                // In this branch the deviceInfo field holds the encoder and the encoder field
                // holds the masked builder, unlike case 1.
                val signalsEncoder = this.deviceInfo as SignalsEncoder
                val appContext = this.context as Context
                with(encoder as MaskedSignals.Builder) {
                    val advertisingId = AdvertisingIdProvider.getAdvertisingId(appContext)
                    ifa = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofString(advertisingId)))
                    val advertisingData = AdvertisingIdProvider.advertisingData
                    // lmt is 1 only when advertising data exists and reports limit-ad-tracking
                    // enabled. Missing data counts as 0.
                    val limitAdTracking =
                        if (advertisingData != null && advertisingData.isLimitAdTrackingEnabled) 1 else 0
                    lmt = MaskedValues.wrap(signalsEncoder.encode(SignalValues.ofInt(limitAdTracking)))
                }
            }

            else -> {
                // Runs the View callback with builder as its argument, then the ActionInvoker,
                // then the parameterless function, in that order. All their results are discarded.
                with(context as (View) -> Any?) {
                    invoke(builder as View)
                }
                with(encoder as ActionInvoker) {
                    invoke()
                }
                with(deviceInfo as () -> Any?) {
                    invoke()
                }
            }
        }
        return Unit
    }
}
