package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * A media player, as its listeners see it.
 */
public interface Player {
	interface Listener {
		default void onEvents(Player player, Events events) {
		}

		default void onVideoSizeChanged(VideoSize videoSize) {
		}

		default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
		}

		default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
		}

		default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
		}

		default void onCues(CueGroup cueGroup) {
		}

		default void onMetadata(Metadata metadata) {
		}

		default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
		}
	}

	final class Events {
		public final FlagSet flags;

		public Events(FlagSet flags) {
			this.flags = flags;
		}
	}
}
