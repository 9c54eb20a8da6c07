package com.google.android.gms.internal.ads;

/**
 * Tagged logger of the rendering code (AdState names one per ad: "AdStateImpl (name)").
 */
public final class f52 {

    public final String tag;

    public f52(String tag) {
        this.tag = tag;
    }
}
