// Stand-in for an R8-made class in Google Mobile Ads' internal package: the info of one audio track of a group, for selection.
package com.google.android.gms.internal.ads;

public final class e {
    public final int rendererIndex;
    public final ui trackGroup;
    public final int trackIndex;
    public final k_2 parameters;
    public final int formatSupport;
    public final boolean hasMappedVideoTracks;
    public final f capabilityCheck;

    public e(int rendererIndex, ui trackGroup, int trackIndex, k_2 parameters, int formatSupport, boolean hasMappedVideoTracks, f capabilityCheck) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.capabilityCheck = capabilityCheck;
    }
}
