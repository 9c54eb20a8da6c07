/*
 * Forwards player callbacks to an ExoVideoPlayer, mapping ready and ended states, play changes,
 * volume, errors and position changes each to one base class method.
 */
package io.bidmachine.rendering.internal.adform.video.player.exo;

import androidx.annotation.NonNull;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.PlayerEventListener;
import io.bidmachine.media3.common.PositionInfo;
import io.bidmachine.rendering.internal.adform.video.VideoPlayerHost;
import io.bidmachine.util.ErrorMessage;

public final class PlayerListener implements PlayerEventListener {

    @NonNull
    public final ExoVideoPlayer player;

    public PlayerListener(@NonNull ExoVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Any other state is ignored.
        switch (playbackState) {
            // ready
            case 3:
                player.onReady();
                break;
            // ended
            case 4:
                player.complete();
                break;

        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        // Each switch to playing calls onResume, which reattaches the surface and restarts
        // progress updates; each stop calls onPause.
        if (playing) {
            player.onResume();
        } else {
            player.onPause();
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
        player.updateVolume(volume);
    }

    @Override
    public final void m(@NonNull PlaybackException error) {
        // Routed like updatePlayback's failures: after prepared, the error completes playback;
        // before it, the form only gets a report while not finished.
        ErrorMessage errorMessage = new ErrorMessage(error);
        if (player.prepared) {
            player.handleError(errorMessage);
            return;
        }
        if (!player.finished.get()) {
            VideoPlayerHost host = player.host;
            if (host != null) {
                host.form.reportError(errorMessage);
            }
        }
    }

    @Override
    public final void i(@NonNull PositionInfo positionBefore,
                  @NonNull PositionInfo positionAfter,
                  int reason) {
        // Only positionAfter.f is forwarded; updateProgress drops it when null or equal to the
        // stored position.
        player.updateProgress(positionAfter.f);
    }

}
