/*
 * Adapts a Player.Listener b so that its callbacks appear to come from ForwardingPlayer a. Each
 * callback calls the same-named callback on b with its arguments unchanged, with exactly two
 * exceptions. onEvents swaps in a as the player, and the deprecated onLoadingChanged is routed to
 * onIsLoadingChanged. Equality and hashing depend only on the pair (a, b), not on wrapper
 * identity, so two wrappers built separately around the same pair act as one key.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

// Passes every event on to the wrapped listener; onEvents reports the forwarding player as the source.
public final class ForwardingListener implements Player.Listener {

    /**
     * The player reported as the event source in onEvents.
     */
    public final ForwardingPlayer a;
    /**
     * The listener every callback reaches; equals, hashCode and every forward dereference it, so
     * it must be non-null.
     */
    public final Player.Listener b;

    /**
     * Neither argument is checked here; a null shows up only later, as a NullPointerException in
     * equals, hashCode or a callback.
     */
    public ForwardingListener(ForwardingPlayer forwardingPlayer, Player.Listener listener) {
        this.a = forwardingPlayer;
        this.b = listener;
    }

    /**
     * Two wrappers are equal when they hold equal players and equal listeners, so a new wrapper
     * around the same pair matches one already stored in an equality-based collection.
     */
    @Override
    public final boolean equals(Object o) {
        // The identity check returns true before any field is compared.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without touching a or b.
        if (o instanceof ForwardingListener) {
            ForwardingListener that = (ForwardingListener) o;
            // Assumes both fields are non-null.
            return a.equals(that.a) && b.equals(that.b);
        }
        // Any other type is unequal, including the plain listener b itself, so a wrapper never
        // equals the listener it wraps.
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, e.g. player hash 2 and listener hash 3 give 3 + 2 * 31 = 65.
        return b.hashCode() + (a.hashCode() * 31);
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        b.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        b.onAudioSessionIdChanged(i);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        b.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        b.onCues(cueGroup);
    }

    /**
     * The deprecated list form goes to b's own list form, not to the CueGroup form, so an override
     * of either cue callback in b can be reached.
     */
    @Override
    public final void onCues(List list) {
        b.onCues(list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        b.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean muted) {
        b.onDeviceVolumeChanged(i, muted);
    }

    /**
     * The incoming player is replaced by the forwarding player, so the listener sees the wrapper
     * and not the player it wraps.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        // The events object is passed on as received; only the player argument is replaced, and
        // the incoming one is dropped.
        b.onEvents(a, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        b.onIsLoadingChanged(isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        b.onIsPlayingChanged(isPlaying);
    }

    /**
     * The legacy callback is passed on as onIsLoadingChanged, so the wrapped listener gets only
     * the newer callback for it.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // An override of onLoadingChanged in b is never called through this wrapper, while b's
        // onIsLoadingChanged can run for both the legacy and the newer event.
        b.onIsLoadingChanged(isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long positionMs) {
        b.onMaxSeekToPreviousPositionChanged(positionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        b.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        b.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        b.onMetadata(metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int i) {
        b.onPlayWhenReadyChanged(playWhenReady, i);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        b.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        b.onPlaybackStateChanged(i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        b.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        b.onPlayerError(playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        b.onPlayerErrorChanged(playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int i) {
        // Unlike onLoadingChanged, this deprecated callback is passed on under its own name, so
        // b's override of it still runs.
        b.onPlayerStateChanged(playWhenReady, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        b.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
        // The one-argument deprecated form and the three-argument form are forwarded separately,
        // each to its own counterpart on b.
        b.onPositionDiscontinuity(i);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        b.onPositionDiscontinuity(oldPosition, newPosition, i);
    }

    @Override
    public final void onRenderedFirstFrame() {
        b.onRenderedFirstFrame();
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        b.onRepeatModeChanged(i);
    }

    @Override
    public final void onSeekBackIncrementChanged(long incrementMs) {
        b.onSeekBackIncrementChanged(incrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long incrementMs) {
        b.onSeekForwardIncrementChanged(incrementMs);
    }

    @Override
    public final void onSeekProcessed() {
        // Forwarded even though the callback is deprecated.
        b.onSeekProcessed();
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        b.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        b.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        b.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        b.onTimelineChanged(timeline, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        b.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        b.onTracksChanged(tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        b.onVideoSizeChanged(videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        b.onVolumeChanged(volume);
    }
}
