package androidx.media3.exoplayer.trackselection;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects tracks within the constraints of its parameters.
 */
public class DefaultTrackSelector {
    /** Format support: the renderer handles the format. */
    public static final int FORMAT_HANDLED = 4;

    private final Object lock = new Object();
    private final boolean deviceIsTV;
    private Parameters parameters;

    public DefaultTrackSelector(Context context, Parameters parameters) {
        UiModeManager uiModeManager = context == null ? null : (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        this.deviceIsTV = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        this.parameters = parameters;
    }

    /** Constraints for the selection. */
    public static final class Parameters {
        public final boolean constrainAudioChannelCountToDeviceCapabilities;

        public Parameters(boolean constrainAudioChannelCountToDeviceCapabilities) {
            this.constrainAudioChannelCountToDeviceCapabilities = constrainAudioChannelCountToDeviceCapabilities;
        }
    }

    /** Forces the given tracks of one group to be selected. */
    public static final class SelectionOverride {
        private static final String FIELD_GROUP_INDEX = "0";
        private static final String FIELD_TRACKS = "1";
        private static final String FIELD_TRACK_TYPE = "2";

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks.clone();
            this.type = type;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt(FIELD_GROUP_INDEX, groupIndex);
            bundle.putIntArray(FIELD_TRACKS, tracks);
            bundle.putInt(FIELD_TRACK_TYPE, type);
            return bundle;
        }

        public static SelectionOverride fromBundle(Bundle bundle) {
            int[] tracks = bundle.getIntArray(FIELD_TRACKS);
            return new SelectionOverride(bundle.getInt(FIELD_GROUP_INDEX, -1), tracks == null ? new int[0] : tracks, bundle.getInt(FIELD_TRACK_TYPE, 0));
        }
    }

    /**
     * Whether an audio format's channel count suits the device: always when the constraint is off
     * or on a TV (which passes audio on to the receiver), else up to stereo.
     */
    public static boolean f(DefaultTrackSelector selector, Format format) {
        synchronized (selector.lock) {
            return isWithinChannelCountConstraints(selector, selector.parameters, format);
        }
    }

    static boolean isWithinChannelCountConstraints(DefaultTrackSelector selector, Parameters parameters, Format format) {
        return !parameters.constrainAudioChannelCountToDeviceCapabilities
                || selector.deviceIsTV
                || format.channelCount == Format.NO_VALUE
                || format.channelCount <= 2;
    }

    /** One track offered for selection. */
    public abstract static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;

        TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
        }

        /** Makes the track infos of one track group. */
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }

    /** An audio track, with whether the renderer handles it and whether it is within the constraints. */
    public static final class AudioTrackInfo extends TrackInfo {
        public final boolean hasMappedVideoTracks;
        public final int mixedMimeTypeAdaptationSupport;
        public final boolean isWithinRendererCapabilities;
        public final boolean isWithinConstraints;

        AudioTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, boolean withinChannelCount, int formatSupport, boolean hasMappedVideoTracks, int mixedMimeTypeAdaptationSupport) {
            super(rendererIndex, trackGroup, trackIndex);
            this.hasMappedVideoTracks = hasMappedVideoTracks;
            this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
            // The low three bits give the format support; 4 is "handled".
            this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
            this.isWithinConstraints = isWithinRendererCapabilities && withinChannelCount;
        }
    }

    /** The audio track infos of one group, checked against the given parameters. */
    public static List c(DefaultTrackSelector selector, Parameters parameters, boolean hasMappedVideoTracks, int[] mixedMimeTypeAdaptationSupports, int rendererIndex, TrackGroup group, int[] formatSupport) {
        List<AudioTrackInfo> infos = new ArrayList<>(group.length);
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            boolean withinChannelCount = isWithinChannelCountConstraints(selector, parameters, group.getFormat(trackIndex));
            infos.add(new AudioTrackInfo(rendererIndex, group, trackIndex, withinChannelCount, formatSupport[trackIndex], hasMappedVideoTracks, mixedMimeTypeAdaptationSupports[rendererIndex]));
        }
        return infos;
    }

    /** The indexes of the group's tracks that the renderer handles. */
    public static List a(Parameters parameters, int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        List<Integer> tracks = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            if (formatSupport[i] == FORMAT_HANDLED) {
                tracks.add(i);
            }
        }
        return tracks;
    }
}
