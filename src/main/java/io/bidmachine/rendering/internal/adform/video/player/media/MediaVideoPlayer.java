/*
 * Adapts android.media.MediaPlayer to BaseVideoPlayer: the prepared, completion and error
 * callbacks become onReady, complete and error reporting, and the SurfaceView's holder is the
 * display only while its surface exists. Loading runs reset, then setDataSource, then
 * prepareAsync, whose finish fires onReady. release ends the progress loop, drops the host and
 * frees the MediaPlayer, after which the MediaPlayer must not be used again.
 */
package io.bidmachine.rendering.internal.adform.video.player.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.internal.adform.video.VideoPlayerHost;
import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;
import io.bidmachine.util.ErrorMessage;

import java.io.IOException;

/** The video player backed by android.media.MediaPlayer, drawn into a SurfaceView. */
public class MediaVideoPlayer extends BaseVideoPlayer {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final SurfaceView surfaceView;
    /**
     * Starts at 1.0, so applyVolume(1.0) before any other change does nothing.
     */
    private float volume = 1.0F;

    public MediaVideoPlayer(Context context) {
        super(context);
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> onReady());
        mediaPlayer.setOnCompletionListener(mp -> complete());
        // Before preparation an error is only handed to the form's reportError, and only while not
        // finished and a host is attached; after preparation handleError takes it. Returning true
        // marks the error handled, so MediaPlayer does not also call the completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            ErrorMessage errorMessage = new ErrorMessage("MediaPlayer error " + what + ", " + extra);
            // Read once into a local, because release sets host to null.
            VideoPlayerHost hostLocal = host;
            if (prepared) {
                handleError(errorMessage);
            } else if (!finished.get() && hostLocal != null) {
                hostLocal.form.reportError(errorMessage);
            }
            return true;
        });
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // Frames reach the screen only once the surface exists; clearing the display on
                // destroy keeps the player from drawing to a released surface.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mediaPlayer.setDisplay(null);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pausePlayback() {
        mediaPlayer.pause();
        onPause();
    }

    @Override
    public void resumePlayback() {
        mediaPlayer.start();
        onResume();
    }

    /** BaseVideoPlayer calls this after prepare(uri): the media set there is prepared. */
    @Override
    public void stopPlayback() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void release() {
        host = null;
        // Clearing active stops a running progress tick from re-posting, and removeCallbacks drops
        // one already queued.
        listener.active.set(false);
        UiTaskManager.handler.removeCallbacks(listener);
        playbackGate.e();
        mediaPlayer.release();
    }

    @Override
    public void seekTo(long position) {
        mediaPlayer.seekTo((int) position);
    }

    @Override
    public void applyVolume(float value) {
        // Setting the same value again is ignored, so updateVolume only hears real changes; both
        // stereo channels get the same level.
        if (volume != value) {
            volume = value;
            mediaPlayer.setVolume(value, value);
            updateVolume(value);
        }
    }

    @Override
    public void prepare(Uri uri) throws IOException {
        mediaPlayer.setDataSource(context, uri);
    }

    /** BaseVideoPlayer calls this before prepare(uri): the player drops its media. */
    @Override
    public void clearSurface() {
        mediaPlayer.reset();
    }

    @Override
    public View getView() {
        return surfaceView;
    }
}
