package io.bidmachine.media3.extractor;

import java.io.IOException;
import java.util.List;

/** Extracts media from a container format. */
public interface Extractor {
    /** Whether the input looks like this extractor's format; may only peek. */
    boolean b(DefaultExtractorInput input) throws IOException;

    /** Why the last sniff failed. */
    List<Object> getSniffFailureDetails();

    /** Starts extraction into the output. */
    void c(ExtractorOutput output);
}
