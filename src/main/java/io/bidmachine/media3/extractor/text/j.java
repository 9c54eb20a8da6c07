package io.bidmachine.media3.extractor.text;

/** Makes the parsers that turn subtitle samples into cues. */
public interface j {
}
