// Stand-in for an R8-made class in Google Mobile Ads' internal package: an executor that posts its tasks to a handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class l0_2 implements Executor {
    private final Handler handler;

    public l0_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
