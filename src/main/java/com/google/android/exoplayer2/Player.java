/*
 * Declares the player interface, its nested value types and the Listener through which it reports
 * changes. Events bundles a FlagSet describing what changed in one report. Several Listener
 * callbacks are deprecated and have a newer counterpart: onLoadingChanged, onPlayerStateChanged,
 * the one-argument onPositionDiscontinuity, onSeekProcessed and the list form of onCues. Because
 * each Listener method has a default body, an implementer overrides only the events it needs. An
 * adapter such as ForwardingListener must still forward each callback for its inner listener to
 * see it.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/** A media player. */
public interface Player {

    /** The events that changed together in one report. */
    final class Events {
        /**
         * Stored as given, without a copy.
         */
        public final com.google.android.exoplayer2.util.FlagSet flags;

        /**
         * No null check; an Events can hold a null FlagSet.
         */
        public Events(com.google.android.exoplayer2.util.FlagSet flags) {
            this.flags = flags;
        }
    }

    /** The commands the player can take. */
    final class Commands {
    }

    /** A playback position. */
    final class PositionInfo {
    }

    /** Receives the player's events; every callback does nothing unless overridden. */
    interface Listener {
        /**
         * The player argument is the reported source, which need not be the player whose state
         * changed: ForwardingListener passes its ForwardingPlayer here instead.
         */
        default void onEvents(Player player, Events events) {}

        default void onTimelineChanged(Timeline timeline, int reason) {}

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        default void onTracksChanged(Tracks tracks) {}

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

        /**
         * ForwardingListener also routes the deprecated onLoadingChanged here, so this can run for
         * either form of the loading event.
         */
        default void onIsLoadingChanged(boolean isLoading) {}

        /** @deprecated use {@link #onIsLoadingChanged(boolean)}. */
        @Deprecated
        default void onLoadingChanged(boolean isLoading) {}

        default void onAvailableCommandsChanged(Commands availableCommands) {}

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        /** @deprecated use onPlaybackStateChanged and onPlayWhenReadyChanged. */
        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        /**
         * Together with onPlayWhenReadyChanged, this replaces the deprecated combined
         * onPlayerStateChanged.
         */
        default void onPlaybackStateChanged(int playbackState) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onRepeatModeChanged(int repeatMode) {}

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

        default void onPlayerError(PlaybackException error) {}

        default void onPlayerErrorChanged(PlaybackException error) {}

        /** @deprecated use the three-argument form. */
        @Deprecated
        default void onPositionDiscontinuity(int reason) {}

        /**
         * Replaces the one-argument form and carries both the position before and the position
         * after the discontinuity.
         */
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        default void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

        default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

        default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

        /** @deprecated seeks are processed at once. */
        @Deprecated
        default void onSeekProcessed() {}

        default void onAudioSessionIdChanged(int audioSessionId) {}

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

        default void onVolumeChanged(float volume) {}

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

        default void onDeviceVolumeChanged(int volume, boolean muted) {}

        default void onVideoSizeChanged(VideoSize videoSize) {}

        default void onSurfaceSizeChanged(int width, int height) {}

        default void onRenderedFirstFrame() {}

        /** @deprecated use {@link #onCues(CueGroup)}. */
        @Deprecated
        default void onCues(List cues) {}

        /**
         * Replaces the deprecated list form, delivering the cues as one CueGroup.
         */
        default void onCues(CueGroup cueGroup) {}

        default void onMetadata(Metadata metadata) {}
    }
}
