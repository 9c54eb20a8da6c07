/*
 * Plain adapter that passes its callback to BaseAdAdapter and adds nothing.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;

import io.bidmachine.unified.c_2;

public final class DefaultAdAdapter extends BaseAdAdapter {

    public DefaultAdAdapter(@NonNull c_2 callback) {
        super(callback);
    }
}
