package io.bidmachine.iab.vast.activity;

import android.media.MediaPlayer;

/** A VAST video player; t() releases its media player. */
public class p_2 {
    public MediaPlayer a;
    public boolean released;

    public void t() {
        released = true;
        if (a != null) {
            a.release();
            a = null;
        }
    }
}
