package androidx.media3.extractor.mp4;

/** Extracts fragmented MP4 streams. */
public class FragmentedMp4Extractor {
    /** Hook on each parsed track; a subclass may change or drop it, the extractor keeps it as is. */
    public Track modifyTrack(Track track) {
        return track;
    }
}
