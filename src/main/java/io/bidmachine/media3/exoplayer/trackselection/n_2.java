package io.bidmachine.media3.exoplayer.trackselection;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Selects tracks; a TV passes multichannel audio on to its receiver.
 */
public class n_2 {
    final boolean deviceIsTV;
    /** Set when the spatializer's state changed since the last selection. */
    public volatile boolean invalidated;

    public n_2(Context context) {
        UiModeManager uiModeManager = context == null ? null : (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        this.deviceIsTV = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The spatializer changed: the audio selection must be made again. */
    public void a() {
        invalidated = true;
    }
}
