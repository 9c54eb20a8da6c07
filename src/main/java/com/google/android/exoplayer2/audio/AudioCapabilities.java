/*
 * Holds a sorted copy of the supported audio encodings and a maximum channel count, built directly
 * or from an HDMI audio plug intent. Sorting once at construction lets supportsEncoding use binary
 * search. It also makes equals and hashCode ignore the order in which encodings were given.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;

/** The encodings and channel count an audio output takes. */
public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);

    private final int[] supportedEncodings;
    private final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        // A null array becomes empty, so supportsEncoding then returns false for any encoding; the
        // clone leaves the caller's array unsorted and unchanged.
        this.supportedEncodings = supportedEncodings == null ? new int[0] : supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** From an HDMI audio plug broadcast: a plugged output's capabilities, else the default. */
    public static AudioCapabilities getCapabilities(Context context, Intent intent) {
        // A missing plug-state extra reads as 0, which is treated the same as an unplugged output.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        // A missing encodings extra arrives as null and becomes an empty set; a missing channel
        // count falls back to 8.
        return new AudioCapabilities(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }

    public boolean supportsEncoding(int encoding) {
        // binarySearch returns a negative index when the encoding is absent, and this relies on
        // the array being sorted.
        return Arrays.binarySearch(supportedEncodings, encoding) >= 0;
    }

    public int getMaxChannelCount() {
        return maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities that = (AudioCapabilities) other;
        return Arrays.equals(supportedEncodings, that.supportedEncodings) && maxChannelCount == that.maxChannelCount;
    }

    @Override
    public int hashCode() {
        // E.g. encodings {2} and 8 channels: Arrays.hashCode gives 31 * 1 + 2 = 33, so the hash is
        // 8 + 31 * 33 = 1031.
        return maxChannelCount + 31 * Arrays.hashCode(supportedEncodings);
    }
}
