package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdValue;

import io.bidmachine.protobuf.Waterfall;

/** GAM value helpers of this SDK version. */
public final class j {
    /** A paid event's revenue in currency units. */
    public static double b(AdValue value) {
        return value.getValueMicros() / 1_000_000.0;
    }

    /** The estimated price read from the ad, as in this SDK's older version. */
    public static Waterfall.Result.EstimatedPrice c(String[] fieldNames, Object ad) {
        return io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j.c(fieldNames, ad);
    }
}
