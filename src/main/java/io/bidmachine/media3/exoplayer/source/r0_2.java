/*
 * Collects an extractor's reports: one TrackOutput per track id, a flag set once the track list
 * ends, and the latest seek map.
 */
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.ExtractorOutput;
import io.bidmachine.media3.extractor.SeekMap;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extractor output of a progressive media period: one sample queue per track id. */
public class r0_2 implements ExtractorOutput {
    public final Map<Integer, TrackOutput> tracks = new LinkedHashMap<>();
    public boolean tracksEnded;
    public SeekMap seekMap;

    @Override
    public TrackOutput track(int id, int type) {
        // A repeated id returns the queue made first and ignores its type, so ids 1 then 1 share
        // one TrackOutput.
        TrackOutput queue = tracks.get(id);
        if (queue == null) {
            queue = new TrackOutput();
            tracks.put(id, queue);
        }
        return queue;
    }

    @Override
    public void endTracks() {
        tracksEnded = true;
    }

    @Override
    public void h(SeekMap seekMap) {
        this.seekMap = seekMap;
    }
}
