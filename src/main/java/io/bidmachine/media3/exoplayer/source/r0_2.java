package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.b0;
import io.bidmachine.media3.extractor.n_2;
import io.bidmachine.media3.extractor.w_2;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extractor output of a progressive media period: one sample queue per track id. */
public class r0_2 implements n_2 {
    public final Map<Integer, b0> tracks = new LinkedHashMap<>();
    public boolean tracksEnded;
    public w_2 seekMap;

    @Override
    public b0 track(int id, int type) {
        b0 queue = tracks.get(id);
        if (queue == null) {
            queue = new b0();
            tracks.put(id, queue);
        }
        return queue;
    }

    @Override
    public void endTracks() {
        tracksEnded = true;
    }

    @Override
    public void h(w_2 seekMap) {
        this.seekMap = seekMap;
    }
}
