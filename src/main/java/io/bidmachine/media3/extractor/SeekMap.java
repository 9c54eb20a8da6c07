package io.bidmachine.media3.extractor;

/** How a stream is sought: the positions that times map to. */
public interface SeekMap {
}
