package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

import io.bidmachine.media3.exoplayer.r_2;

/**
 * The view a player is shown in, with or without playback controls.
 */
public final class PlayerView extends FrameLayout {

    public r_2 player;
    public boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(r_2 player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
