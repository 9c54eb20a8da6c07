package com.google.android.gms.internal.ads;

import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.AdControllerListener;
import io.bidmachine.rendering.model.AdAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The ad controller behind an event dispatcher (c). L asks the ad's listener for a permission
 * before an action's groups run; without a listener the configured groups run. As a full-screen
 * ad's rendering listener, F hears the ad's visible area and error; nothing is kept of them.
 */
public final class i42 {

    public final Object c;

    public i42(AdController controller) {
        this.c = controller;
    }

    public final void L(String name, AdAction action, String value, List actions, String url, Function1 callback) {
        AdControllerListener listener = ((AdController) c).listener;
        if (listener == null) {
            callback.invoke(null);
        } else {
            listener.requestPermission(url, value, callback);
        }
    }

    public void F(io.bidmachine.rendering.ad.fullscreen.FullscreenAd ad, io.bidmachine.util.viewabilitytracker.model.a_2 area,
                  io.bidmachine.util.ErrorMessage error) {
    }
}
