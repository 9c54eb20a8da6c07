package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.content.Context;
import android.media.AudioManager;

import com.google.firebase.b_2;

import io.bidmachine.media3.common.audio.MediaUtil;

/**
 * A deferred call; kind 15 fetches the audio service into MediaUtil's cache and opens the
 * condition its caller waits on.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final b_2 condition;

    public CallbackRunnable(int kind, Context context, b_2 condition) {
        this.kind = kind;
        this.context = context;
        this.condition = condition;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
            default:
                MediaUtil.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                condition.a();
                break;
        }
    }
}
