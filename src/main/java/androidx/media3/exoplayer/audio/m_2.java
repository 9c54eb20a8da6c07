package androidx.media3.exoplayer.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on a handler's thread. */
public final class m_2 implements Executor {
    private final Handler handler;

    public m_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
