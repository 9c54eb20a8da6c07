package androidx.media3.extractor.text;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extracts subtitle cues; each parsed cue set becomes a sample.
 */
public final class SubtitleExtractor {
    public final List<CuesWithTiming> samples = new CopyOnWriteArrayList<>();

    public static void a(SubtitleExtractor extractor, CuesWithTiming cues) {
        extractor.samples.add(cues);
    }
}
