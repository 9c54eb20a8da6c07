package io.bidmachine.media3.extractor.text;

/** Cues with the time they start and how long they last. */
public class CuesWithTiming {
}
