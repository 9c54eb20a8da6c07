/*
 * Adapter variant that passes its callback to BaseAdAdapter and adds no behavior of its own.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;

public final class AltAdAdapter extends BaseAdAdapter implements AdAdapter {

    public AltAdAdapter(@NonNull io.bidmachine.unified.h callback,
                        @NonNull NetworkSettings sdkConfig) {
        super(callback);
    }
}
