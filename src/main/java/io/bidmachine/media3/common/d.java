package io.bidmachine.media3.common;

/**
 * Which renderers a player builds; the mode picks extension renderers (0 off, 1 on, 2 preferred,
 * 3 none beyond the platform's).
 */
public final class d {

    public final int a;

    public d(int extensionMode) {
        this.a = extensionMode;
    }
}
