package com.google.android.exoplayer2.trackselection;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects tracks within the constraints of its parameters.
 */
public class DefaultTrackSelector extends TrackSelector {
    private final boolean deviceIsTV;
    private final boolean constrainAudioChannelCountToDeviceCapabilities;

    public DefaultTrackSelector(Context context, boolean constrainAudioChannelCountToDeviceCapabilities) {
        UiModeManager uiModeManager = context == null ? null : (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        this.deviceIsTV = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        this.constrainAudioChannelCountToDeviceCapabilities = constrainAudioChannelCountToDeviceCapabilities;
    }

    /**
     * Whether an audio format's channel count suits the device: always when the constraint is off
     * or on a TV (which passes audio on to the receiver), else up to stereo.
     */
    public static boolean a(DefaultTrackSelector selector, Format format) {
        return !selector.constrainAudioChannelCountToDeviceCapabilities
                || selector.deviceIsTV
                || format.channelCount == Format.NO_VALUE
                || format.channelCount <= 2;
    }

    /** The tallest video to select, and the text language wanted (null: the audio's). */
    public static final class Parameters {
        public final int maxVideoHeight;
        public final String preferredTextLanguage;

        public Parameters(int maxVideoHeight, String preferredTextLanguage) {
            this.maxVideoHeight = maxVideoHeight;
            this.preferredTextLanguage = preferredTextLanguage;
        }
    }

    /** A track that a renderer may play. */
    public static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;

        public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
        }

        /** Lists the tracks of a group that can be selected for a renderer. */
        public interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] formatSupport);
        }
    }

    /** The renderer handles the format (the low bits of its support flags say so). */
    private static boolean isHandled(int formatSupport) {
        return (formatSupport & 0x7) == 4;
    }

    /** The video tracks the renderer handles whose height fits the parameters. */
    public static List b(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup group, int[] formatSupport) {
        List<TrackInfo> tracks = new ArrayList<>();
        for (int index = 0; index < group.length; index++) {
            int height = group.getFormat(index).height;
            if (isHandled(formatSupport[index]) && (height == Format.NO_VALUE || height <= parameters.maxVideoHeight)) {
                tracks.add(new TrackInfo(rendererIndex, group, index));
            }
        }
        return tracks;
    }

    /** The text tracks the renderer handles in the preferred language, else in the selected audio's. */
    public static List e(Parameters parameters, String selectedAudioLanguage, int rendererIndex, TrackGroup group, int[] formatSupport) {
        String language = parameters.preferredTextLanguage != null ? parameters.preferredTextLanguage : selectedAudioLanguage;
        List<TrackInfo> tracks = new ArrayList<>();
        for (int index = 0; index < group.length; index++) {
            if (isHandled(formatSupport[index]) && language != null && language.equals(group.getFormat(index).language)) {
                tracks.add(new TrackInfo(rendererIndex, group, index));
            }
        }
        return tracks;
    }
}
