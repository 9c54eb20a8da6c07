package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.s0_2;

/**
 * One audio track offered for selection, with whether the renderer handles it and whether it is
 * within the selection's constraints.
 */
public final class e {
    public final int a;
    public final s0_2 b;
    public final int c;
    public final boolean hasMappedVideoTracks;
    public final int mixedMimeTypeAdaptationSupport;
    public final boolean isWithinRendererCapabilities;
    public final boolean isWithinConstraints;

    public e(int rendererIndex, s0_2 group, int trackIndex, i parameters, int formatSupport, boolean hasMappedVideoTracks, d channelCheck, int mixedMimeTypeAdaptationSupport) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        // The low three bits give the format support; 4 is "handled".
        this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
        this.isWithinConstraints = isWithinRendererCapabilities && channelCheck.apply(group.d[trackIndex]);
    }
}
