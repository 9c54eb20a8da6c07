package com.google.android.exoplayer2.trackselection;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.google.android.exoplayer2.Format;

/**
 * Selects tracks within the constraints of its parameters.
 */
public class DefaultTrackSelector extends TrackSelector {
    private final boolean deviceIsTV;
    private final boolean constrainAudioChannelCountToDeviceCapabilities;

    public DefaultTrackSelector(Context context, boolean constrainAudioChannelCountToDeviceCapabilities) {
        UiModeManager uiModeManager = context == null ? null : (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        this.deviceIsTV = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        this.constrainAudioChannelCountToDeviceCapabilities = constrainAudioChannelCountToDeviceCapabilities;
    }

    /**
     * Whether an audio format's channel count suits the device: always when the constraint is off
     * or on a TV (which passes audio on to the receiver), else up to stereo.
     */
    public static boolean a(DefaultTrackSelector selector, Format format) {
        return !selector.constrainAudioChannelCountToDeviceCapabilities
                || selector.deviceIsTV
                || format.channelCount == Format.NO_VALUE
                || format.channelCount <= 2;
    }
}
