// Stand-in for the Ads SDK's internal future listener: kind 0 hands the completed future's value or failure to a callback; kind 25 has a network broadcast's receiver (b) keep the active network type in its holder.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class sf1 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public sf1(int kind, Object future, Object callback) {
        this.a = kind;
        this.b = future;
        this.c = callback;
    }

    @Override
    public void run() {
        if (a == 25) {
            android.net.ConnectivityManager manager = (android.net.ConnectivityManager) ((android.content.Context) c).getSystemService("connectivity");
            android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            ((op0) ((com.google.android.exoplayer2.h1_2) b).b).networkType = info == null || !info.isConnected() ? -1 : info.getType();
            return;
        }
        FutureCallback callback = (FutureCallback) c;
        Object value;
        try {
            value = Futures.getDone((Future) b);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
