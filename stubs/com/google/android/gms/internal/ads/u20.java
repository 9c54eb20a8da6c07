// Stand-in for an R8-made class in Google Mobile Ads' internal package: d(context) gives the audio manager.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;

public final class u20 {
    public static AudioManager d(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
