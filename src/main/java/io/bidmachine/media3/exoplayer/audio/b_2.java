package io.bidmachine.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.audio.AudioCapabilities;

/** Audio output capabilities. */
public final class b_2 {
    private b_2() {
    }

    /** The capabilities an HDMI plug broadcast tells of (the platform default without one). */
    public static AudioCapabilities b(Context context, Intent intent, io.bidmachine.media3.common.d audioAttributes, io.bidmachine.n1 routedDevice) {
        return AudioCapabilities.getCapabilities(context, intent);
    }
}
