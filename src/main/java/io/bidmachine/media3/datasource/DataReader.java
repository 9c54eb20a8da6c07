package io.bidmachine.media3.datasource;

import java.io.IOException;

/** Reads bytes from a source: the count read, or -1 at the end of the input. */
public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
