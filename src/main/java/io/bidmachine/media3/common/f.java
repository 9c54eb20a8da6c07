package io.bidmachine.media3.common;

import java.util.UUID;

/**
 * Media constants.
 */
public final class f {
    /** The nil UUID, for media without a DRM scheme. */
    public static final UUID a = new UUID(0L, 0L);

    /** The ClearKey (c), Widevine (d) and PlayReady (e) DRM schemes. */
    public static final UUID c = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID e = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
}
