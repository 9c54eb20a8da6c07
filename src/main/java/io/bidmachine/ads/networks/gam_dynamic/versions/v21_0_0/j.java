package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import com.google.android.gms.ads.AdValue;

import io.bidmachine.protobuf.Waterfall;

/** GAM value helpers of this SDK version. */
public final class j {
    /** A paid event's revenue in currency units. */
    public static double b(AdValue value) {
        return value.getValueMicros() / 1_000_000.0;
    }

    /** The estimated price read from the ad: the field chain by name, the last one a number. */
    public static Waterfall.Result.EstimatedPrice c(String[] fieldNames, Object ad) {
        Object value = ad;
        for (String name : fieldNames) {
            value = field(value, name);
            if (value == null) {
                return null;
            }
        }
        if (!(value instanceof Number)) {
            return null;
        }
        return Waterfall.Result.EstimatedPrice.newBuilder().setValue(((Number) value).doubleValue()).build();
    }

    private static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
