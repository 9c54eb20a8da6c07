/*
 * Provides a shared loudness listener, a, that leaves codec loudness updates unchanged.
 */
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/** The default loudness listener: codec parameters pass unchanged. */
public final class f implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public static final f a = new f();

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle parameters) {
        // The returned bundle is applied, so the platform's values stand.
        return parameters;
    }
}
