/*
 * Holds the callback shared by the adapters and forwards click and show notifications to it.
 * notifyShown needs the callback to be a ParamMultiMap whose target is an AdProcessCallback, or
 * the casts throw ClassCastException.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;

import app.consent.ParamMultiMap;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.unified.c_2;

public abstract class BaseAdAdapter implements AdAdapter {

    public final c_2 callback;

    public BaseAdAdapter(@NonNull c_2 callback) {
        this.callback = callback;
    }

    public final void notifyClicked() {
        callback.onAdClicked();
    }

    public final void notifyShown() {
        AdProcessCallback target = (AdProcessCallback) ((ParamMultiMap) callback).target;
        target.processShown();
    }
}
