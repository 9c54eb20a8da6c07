package app.consent;

import java.util.List;

/** The flag registry under the name MeasurementFlag reads it by; the same list as FlagRegistry.all. */
public final class TagValue {
    public static final List<Object> all = FlagRegistry.all;

    private TagValue() {
    }
}
