// Stand-in for an R8 helper placed in Google's firebase_auth_api package: a video player's audio focus, requested (f) while sound is wanted (c) and abandoned (e).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g {

    public final Object c = new AtomicBoolean(false);
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener listener = focusChange -> { };

    public g(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void f() {
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public void e() {
        audioManager.abandonAudioFocus(listener);
    }
}
