/*
 * Holds one immutable track selection constraint: whether audio channel count must stay within
 * what the device supports.
 */
package io.bidmachine.media3.exoplayer.trackselection;

/**
 * Constraints for the track selection.
 */
public class i {
    public final boolean constrainAudioChannelCountToDeviceCapabilities;

    public i(boolean constrainAudioChannelCountToDeviceCapabilities) {
        this.constrainAudioChannelCountToDeviceCapabilities = constrainAudioChannelCountToDeviceCapabilities;
    }
}
