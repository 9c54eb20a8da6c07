/*
 * Seeds the cached volume and mute state from the system AudioManager at construction. A later
 * updateVolumeAndNotifyIfChanged() therefore reports only changes made since then.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Follows the volume of one audio stream; updateVolumeAndNotifyIfChanged() reads it again (on the
 * handler eventHandler) and tells the listener when the volume or the mute state changed.
 */
public final class StreamVolumeManager {
    public interface Listener {
        void onStreamVolumeChanged(int streamType, int volume, boolean muted);
    }

    public final Handler eventHandler;
    private final Listener listener;
    private final AudioManager audioManager;
    /**
     * Fixed to the music stream; nothing here changes it.
     */
    private final int streamType = AudioManager.STREAM_MUSIC;
    public int volume;
    public boolean muted;

    public StreamVolumeManager(Context context, Handler eventHandler, Listener listener) {
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.volume = audioManager.getStreamVolume(streamType);
        this.muted = audioManager.isStreamMute(streamType);
    }

    public void updateVolumeAndNotifyIfChanged() {
        int newVolume = audioManager.getStreamVolume(streamType);
        boolean newMuted = audioManager.isStreamMute(streamType);
        // Either change alone notifies, e.g. muting at an unchanged volume. The cache is updated
        // before the listener runs, so a nested update call from the listener sees no change and
        // does not notify again.
        if (volume != newVolume || muted != newMuted) {
            volume = newVolume;
            muted = newMuted;
            listener.onStreamVolumeChanged(streamType, newVolume, newMuted);
        }
    }
}
