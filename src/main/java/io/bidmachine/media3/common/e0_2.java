package io.bidmachine.media3.common;

/**
 * MIME type helpers.
 */
public final class e0_2 {

    /** Whether the MIME type's top-level type is "image". */
    public static boolean m(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash != -1 && "image".equals(mimeType.substring(0, slash));
    }
}
