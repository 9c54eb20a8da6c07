// Stand-in for an R8-made class in Google Mobile Ads' internal package, used by Firebase instance ids: a background sync of an instance (d) in a context (a()).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class j30 implements Runnable {
    private final Context context;
    public final Object d;
    public int runs;

    public j30(Context context, Object instanceId) {
        this.context = context;
        this.d = instanceId;
    }

    public Context a() {
        return context;
    }

    @Override
    public void run() {
        runs++;
    }
}
