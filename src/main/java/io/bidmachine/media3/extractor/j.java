package io.bidmachine.media3.extractor;

/**
 * The default set of extractors: c makes the subtitle parsers, b turns transcoding of text
 * tracks on.
 */
public final class j {
    public Object c;
    public boolean b;
}
