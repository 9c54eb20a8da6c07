package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.text.Cue;

import java.util.List;

/** A subtitle: the cues shown at a time and the times at which they change. */
public interface Subtitle {
    List<Cue> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    /** The index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);
}
