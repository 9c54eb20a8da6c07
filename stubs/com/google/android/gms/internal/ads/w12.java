// Stand-in for an R8-made class in Google Mobile Ads' internal package: audio output capabilities read from an HDMI plug broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class w12 {
    public final boolean plugged;
    public final int[] encodings;
    public final int maxChannelCount;

    public w12(boolean plugged, int[] encodings, int maxChannelCount) {
        this.plugged = plugged;
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    public static w12 a(Context context, Intent intent, z90 attributes, AudioDeviceInfo routedDevice, Object state) {
        boolean plugged = intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
        return plugged
                ? new w12(true, intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS), intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8))
                : new w12(false, new int[0], 2);
    }
}
