package com.google.android.exoplayer2.trackselection;

/**
 * Which app attribute a library-version component reports: 22 target SDK, 23 minimum SDK,
 * 24 device form factor, any other the installer package.
 */
public final class e {
    public final int a;

    public e(int kind) {
        a = kind;
    }
}
