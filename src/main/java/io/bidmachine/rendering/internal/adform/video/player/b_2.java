package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.view.View;

/** A video player: its host h and the view it draws into. */
public abstract class b_2 {
    public io.bidmachine.rendering.internal.adform.video.c_2 h;
    private final View view;

    public b_2(Context context) {
        this.view = new View(context);
    }

    public View u() {
        return view;
    }
}
