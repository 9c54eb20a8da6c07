package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.internal.firebase_auth_api.g;
import com.google.firebase.b_2;

import io.bidmachine.media3.common.audio.MediaUtil;
import io.bidmachine.media3.common.PlayerEventListener;
import io.bidmachine.media3.common.util.ListenerSet;

/**
 * A deferred call; kind 15 fetches the audio service into MediaUtil's cache and opens the
 * condition its caller waits on; kind 16 tells a player's listeners its new audio session id;
 * kind 18 gives a network type observer the type a connectivity broadcast left.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object context;
    public final Object condition;

    public CallbackRunnable(int kind, Object context, Object condition) {
        this.kind = kind;
        this.context = context;
        this.condition = condition;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                int audioSessionId = (Integer) condition;
                ((ListenerSet) ((g) context).c).e(21, listener -> ((PlayerEventListener) listener).onAudioSessionIdChanged(audioSessionId));
                break;
            }
            case 18:
                ((io.bidmachine.media3.common.util.NetworkTypeObserver) ((com.google.android.exoplayer2.h1_2) context).b)
                        .c(com.google.android.exoplayer2.util.NetworkTypeObserver.getNetworkTypeFromConnectivityManager((Context) condition));
                break;
            case 15:
            default:
                MediaUtil.audioManager = (AudioManager) ((Context) context).getSystemService(Context.AUDIO_SERVICE);
                ((b_2) condition).a();
                break;
        }
    }
}
