// Stand-in for the auth API's internal callback: kind 8 hands a future's value to the result callback and a failure to the error callback.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.internal.ads.x10;
import com.google.android.gms.internal.ads.y10;
import com.google.common.util.concurrent.FutureCallback;

public final class pb_2 implements FutureCallback<Object> {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public pb_2(int kind, Object owner, Object resultCallback, Object errorCallback) {
        this.a = kind;
        this.b = owner;
        this.c = resultCallback;
        this.d = errorCallback;
    }

    @Override
    public void onSuccess(Object result) {
        ((y10) c).zza(result);
    }

    @Override
    public void onFailure(Throwable t) {
        ((x10) d).zza();
    }
}
