package io.bidmachine.rendering.internal.adform.video.player.exo;

import android.content.Context;

/** The ExoPlayer-backed video player. */
public class b_2 extends io.bidmachine.rendering.internal.adform.video.player.b_2 {
    public b_2(Context context) {
        super(context);
    }
}
