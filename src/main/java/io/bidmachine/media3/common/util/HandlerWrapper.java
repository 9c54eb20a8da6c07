package io.bidmachine.media3.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler on one thread of the player: messages for it (a(what, obj).b(), e(what)) and
 * runnables (c).
 */
public final class HandlerWrapper {

    public final Handler a;

    public HandlerWrapper(Looper looper, Handler.Callback callback) {
        this.a = new Handler(looper, callback);
    }

    /** A message ready to be sent with b(). */
    public static final class Pending {
        public final Message message;

        Pending(Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }

    public Pending a(int what, Object obj) {
        return new Pending(a.obtainMessage(what, obj));
    }

    public boolean e(int what) {
        return a.sendEmptyMessage(what);
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }
}
