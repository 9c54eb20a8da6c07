package io.bidmachine.media3.common.util;

import android.os.Handler;
import android.os.Looper;

/** The system clock of the player: it also makes the handlers of its threads. */
public class p_2 {
    public HandlerWrapper a(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(looper, callback);
    }
}
