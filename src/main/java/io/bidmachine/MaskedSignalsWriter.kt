/*
 * Encodes much the same device state that DeviceSignalsWriter case 0 writes in plain form, but
 * every value passes through SignalValues, the SignalsEncoder and MaskedValues.wrap before it
 * reaches a MaskedSignals builder. A single invoke reads language, battery, name, brightness,
 * clocks, boot history, headset, disk, memory, CPU, GPU, SIM carrier and volume in a fixed order,
 * then returns Unit. Sources that are null or empty are skipped, which leaves those fields unset.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import device.DeviceProperties
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.internal.SignalsEncoder
import io.bidmachine.utils.HeadsetUtils
import signals.SignalValues

class MaskedSignalsWriter(
    @JvmField val context: Context,
    @JvmField val builder: MaskedSignals.Builder,
    @JvmField val encoder: SignalsEncoder,
    @JvmField val bootInfo: BootInfoProvider,
    @JvmField val deviceInfo: DeviceInfo,
) : () -> Any? {

    override fun invoke(): Any? {
        with(context) {
            // Whole lists are encoded as one collection value, where the plain writer adds each
            // element separately.
            DeviceProperties.getInputLanguages(this).takeIf { it.isNotEmpty() }?.let {
                builder.inputlanguage = MaskedValues.wrap(encoder.encode(SignalValues.ofCollection(it)))
            }
            DeviceProperties.getBatteryLevel(this)?.let {
                builder.batterylevel = MaskedValues.wrap(encoder.encode(SignalValues.ofFloat(it.toFloat())))
            }
            // The device name is skipped when blank, whereas the CPU, GPU and SIM strings further
            // down are skipped only when empty.
            DeviceProperties.getDeviceName(this)?.let {
                if (!it.isBlank()) {
                    builder.devicename = MaskedValues.wrap(encoder.encode(SignalValues.ofString(it)))
                }
            }
            DeviceProperties.getScreenBrightness(this)?.let {
                builder.screenbright = MaskedValues.wrap(encoder.encode(SignalValues.ofFloat(it.toFloat())))
            }
            // time is current wall-clock milliseconds. lastbootup is milliseconds since boot from
            // elapsedRealtime, not a timestamp, and lastbootupV2 is whatever the boot info
            // provider reports.
            builder.time = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(System.currentTimeMillis())))
            builder.lastbootup = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(SystemClock.elapsedRealtime())))
            builder.lastbootupV2 = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(bootInfo.getLastBootUp(this))))
            bootInfo.getLastBootUpHistory(this).takeIf { it.isNotEmpty() }?.let {
                builder.lastbootupHistory = MaskedValues.wrap(encoder.encode(SignalValues.ofCollection(it)))
            }
            // Only the first headset name is encoded, and an empty list writes nothing.
            HeadsetUtils.getHeadsetNames(this)?.let { devices ->
                devices.takeIf { it.isNotEmpty() }?.let { items ->
                    items.firstOrNull()?.let {
                        builder.setHeadsetname(MaskedValues.wrap(encoder.encode(SignalValues.ofString(it))))
                    }
                }
            }
            // Disk and memory values are widened to Long without any unit conversion before
            // encoding.
            deviceInfo.availableDiskSpaceInMB?.let {
                builder.diskspace = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(it.toLong())))
            }
            deviceInfo.totalDiskSpaceInMB?.let {
                builder.totaldisk = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(it.toLong())))
            }
            deviceInfo.ram.totalMemBytes?.let {
                builder.totalmem = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(it.toLong())))
            }
            deviceInfo.ram.freeMemBytes?.let {
                builder.freemem = MaskedValues.wrap(encoder.encode(SignalValues.ofLong(it.toLong())))
            }
            deviceInfo.cpu.name?.let {
                it
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        builder.cpuname = MaskedValues.wrap(encoder.encode(SignalValues.ofString(it)))
                    }
            }
            deviceInfo.cpu.vendor?.let {
                it
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        builder.cpuvendor = MaskedValues.wrap(encoder.encode(SignalValues.ofString(it)))
                    }
            }
            deviceInfo.gpu.name?.let {
                it
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        builder.gpuname = MaskedValues.wrap(encoder.encode(SignalValues.ofString(it)))
                    }
            }
            deviceInfo.gpu.vendor?.let {
                it
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        builder.gpuvendor = MaskedValues.wrap(encoder.encode(SignalValues.ofString(it)))
                    }
            }
            deviceInfo.simCarrier?.let {
                it
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        builder.simCarrier = MaskedValues.wrap(encoder.encode(SignalValues.ofString(it)))
                    }
            }
            // Volume goes into a flat volumeLevel field instead of the nested audio context used
            // by the plain writer.
            deviceInfo.audio.getVolumeLevel(this)?.toFloat()?.let {
                builder.volumeLevel = MaskedValues.wrap(encoder.encode(SignalValues.ofFloat(it)))
            }
        }
        return Unit
    }
}
