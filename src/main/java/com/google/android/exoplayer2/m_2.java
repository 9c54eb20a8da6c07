/*
 * Supplies one of several Context-based objects, chosen by the kind given at construction. Kinds 0
 * to 5 delegate to ExoPlayer.Builder helpers and kind 6 returns the audio manager. Kinds 7 to 9
 * build a new object on every call, and any other kind returns one lazily created e shared by all
 * callers.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.gms.internal.ads.f52;

import io.bidmachine.media3.common.audio.MediaUtil;
import io.bidmachine.media3.exoplayer.upstream.e;

import java.util.HashMap;

import tables.DefaultTable;

public final class m_2 implements com.google.common.base.Supplier {

    public final int a;
    public final Context b;

    public m_2(Context context, int kind) {
        this.a = kind;
        this.b = context;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return ExoPlayer.Builder.m(this.b);
            case 1:
                return ExoPlayer.Builder.i(this.b);
            case 2:
                return ExoPlayer.Builder.p(this.b);
            case 3:
                return ExoPlayer.Builder.k(this.b);
            case 4:
                return ExoPlayer.Builder.b(this.b);
            case 5:
                return ExoPlayer.Builder.j(this.b);
            case 6:
                return MediaUtil.getAudioManager(this.b);
            case 7: {
                Context context = this.b;
                return new f52(context, 16);
            }
            case 8: {
                Context context = this.b;
                // Each call builds its own configured extractor set, so factories from separate
                // get() calls share no extractor object.
                io.bidmachine.media3.extractor.j extractors = new io.bidmachine.media3.extractor.j();
                extractors.c = new io.bidmachine.iab.mraid.m0_2(25);
                extractors.b = true;
                return new io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory(context, extractors);
            }
            case 9: {
                Context context = this.b;
                return new io.bidmachine.media3.exoplayer.trackselection.n_2(context);
            }
            default: {
                Context context = this.b;
                DefaultTable defaults = e.p;
                // Created once and shared; later calls return the same instance
                synchronized (e.class) {
                    // The check runs under the class lock, so concurrent first calls still create
                    // one instance; the first caller's context is used and later contexts are
                    // ignored.
                    if (e.v == null) {
                        Long unset = -9223372036854775807L;
                        // Only the application context is kept, and a null context is passed on as
                        // null rather than failing.
                        Context applicationContext = context == null ? null : context.getApplicationContext();
                        HashMap map = new HashMap<>(8);
                        // Key 0 gets 1000000L; every other key listed gets the unset value, which
                        // is Long.MIN_VALUE plus one.
                        map.put(0, 1000000L);
                        map.put(2, unset);
                        map.put(3, unset);
                        map.put(4, unset);
                        map.put(5, unset);
                        map.put(10, unset);
                        map.put(9, unset);
                        map.put(7, unset);
                        e.v = new e(applicationContext, map);
                    }
                    return e.v;
                }
            }
        }
    }
}
