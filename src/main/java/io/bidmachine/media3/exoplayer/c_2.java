package io.bidmachine.media3.exoplayer;

/**
 * Renderer capabilities packed into one int.
 */
public final class c_2 {

    /** Packs format (bits 0-2), adaptive (3-4), tunneling (5) and hardware acceleration (6) support. */
    public static int b(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareSupport;
    }
}
