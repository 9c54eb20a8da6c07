package io.bidmachine.media3.common;

/**
 * Maps ISO/IEC 23001-8 colour codes to colour constants.
 */
public final class g {

    /** Colour primaries to colour space (1 BT.709, 2 BT.601, 6 BT.2020), or -1. */
    public static int f(int primaries) {
        switch (primaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }

    /** Transfer characteristics to colour transfer (3 SDR, 10 gamma 2.2, 2 sRGB, 6 ST 2084, 7 HLG), or -1. */
    public static int g(int transfer) {
        switch (transfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 4:
                return 10;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }
}
