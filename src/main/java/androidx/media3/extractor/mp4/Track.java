package androidx.media3.extractor.mp4;

/** A track of an MP4 file. */
public class Track {
}
