package io.bidmachine.media3.extractor;

import android.os.ParcelFileDescriptor;

/** Descriptor checks. */
public final class i {
    private i() {
    }

    /** Rejects a descriptor that is not a file. */
    public static void f(ParcelFileDescriptor fd, String message) {
        throw new IllegalArgumentException(message + fd);
    }
}
