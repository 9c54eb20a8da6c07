package io.bidmachine.media3.exoplayer.trackselection;

import com.google.common.base.Predicate;

import io.bidmachine.media3.common.Format;

/**
 * Whether an audio format's channel count suits the device: always when the constraint is off or
 * on a TV, else up to stereo.
 */
public final class d implements Predicate {
    public final n_2 a;
    public final i b;

    public d(n_2 selector, i parameters) {
        this.a = selector;
        this.b = parameters;
    }

    @Override
    public boolean apply(Object format) {
        int channelCount = ((Format) format).channelCount;
        return !b.constrainAudioChannelCountToDeviceCapabilities || a.deviceIsTV || channelCount == -1 || channelCount <= 2;
    }
}
