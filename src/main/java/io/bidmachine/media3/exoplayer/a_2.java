package io.bidmachine.media3.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.TaskRunner;

/**
 * Hears that audio is becoming noisy and, on the event handler (b), tells the player (through a)
 * while the manager (c) keeps it registered.
 */
public final class a_2 extends BroadcastReceiver {
    public final o_2 a;
    public final io.bidmachine.media3.common.util.HandlerWrapper b;
    public final com.google.android.exoplayer2.video.spherical.a_2 c;

    public a_2(com.google.android.exoplayer2.video.spherical.a_2 manager, io.bidmachine.media3.common.util.HandlerWrapper eventHandler, o_2 listener) {
        this.c = manager;
        this.b = eventHandler;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            b.c(new TaskRunner(this, 16));
        }
    }
}
