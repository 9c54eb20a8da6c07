package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Tagged logger of the rendering code (AdState names one per ad: "AdStateImpl (name)").
 */
public final class f52 {

    public final String tag;

    public f52(String tag) {
        this.tag = tag;
        this.context = null;
        this.flags = 0;
    }

    /** Also a component built from a context with a flags value. */
    public final Context context;
    public final int flags;

    public f52(Context context, int flags) {
        this.tag = null;
        this.context = context;
        this.flags = flags;
    }
}
