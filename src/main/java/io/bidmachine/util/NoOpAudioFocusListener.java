/*
 * Accepts every audio focus change and does nothing with it.
 */
package io.bidmachine.util;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int i) {
    }

}
