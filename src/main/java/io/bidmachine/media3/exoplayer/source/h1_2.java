/*
 * An IOException carrying, besides message and cause, whether the content was malformed and a data
 * type code, both fixed at construction.
 */
package io.bidmachine.media3.exoplayer.source;

import java.io.IOException;

/** No extractor recognised the stream's format. */
public final class h1_2 extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public h1_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
