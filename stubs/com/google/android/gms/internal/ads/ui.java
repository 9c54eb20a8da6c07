// Stand-in for an R8-made class in Google Mobile Ads' internal package: a group of tracks; a is their count.
package com.google.android.gms.internal.ads;

public final class ui {
    public final int a;

    public ui(int length) {
        this.a = length;
    }
}
