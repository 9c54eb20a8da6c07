package io.bidmachine.media3.extractor;

/** Receives the tracks an extractor finds, the end of that list, and the stream's seek map. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void h(SeekMap seekMap);
}
