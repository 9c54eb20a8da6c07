// Stand-in for an R8 helper placed in Google's firebase_auth_api package: a video player's audio focus, requested (f) while sound is wanted (c) and abandoned (e); or a queue of strings kept in preferences (d entries, e preferences, f key, c separator); or a player's audio session id (b) with its listeners (c) and their handler (f).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class g {

    public final Object c;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener listener = focusChange -> { };

    public g(Context context) {
        c = new AtomicBoolean(false);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public g(Object listeners, Object handler) {
        c = listeners;
        f = handler;
        audioManager = null;
    }

    public g(SharedPreferences preferences, String key, String separator) {
        c = separator;
        d = new ArrayDeque<String>();
        e = preferences;
        f = key;
        audioManager = null;
    }

    public void f() {
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public void e() {
        audioManager.abandonAudioFocus(listener);
    }
}
