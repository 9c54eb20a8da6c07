package io.bidmachine.media3.common;

import java.util.UUID;

/**
 * Media constants.
 */
public final class f {
    /** The nil UUID, for media without a DRM scheme. */
    public static final UUID a = new UUID(0L, 0L);
}
