package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import io.bidmachine.protobuf.Waterfall;

/** GAM value helpers of this SDK version. */
public final class i {
    /** The estimated price read from the ad, as in this SDK's older version. */
    public static Waterfall.Result.EstimatedPrice c(String[] fieldNames, Object ad) {
        return io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j.c(fieldNames, ad);
    }
}
