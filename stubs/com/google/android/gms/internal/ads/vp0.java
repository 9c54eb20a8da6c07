// Stand-in for the Ads SDK's internal future callback: kind 12 records the outcome in the holder's state (1 done, -1 failed).
package com.google.android.gms.internal.ads;

import android.support.v4.media.AeadCipherBase;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.atomic.AtomicInteger;

public final class vp0 implements FutureCallback<Object> {
    public final AeadCipherBase a;
    public final int b;

    public vp0(AeadCipherBase holder, int kind) {
        this.a = holder;
        this.b = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((AtomicInteger) a.secondary).set(1);
    }

    @Override
    public void onFailure(Throwable t) {
        ((AtomicInteger) a.secondary).set(-1);
    }
}
