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

    /** The MIME type in lower case with common aliases replaced; null stays null. */
    public static String p(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
