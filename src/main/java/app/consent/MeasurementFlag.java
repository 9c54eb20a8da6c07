/*
 * Maps a small integer index to one measurement configuration value and reads that value on demand
 * through ConfigValueSource.getValue. Each shared constant wraps one index from 0 to 29, and
 * getValue switches on that index to choose a lookup. Some cases look a value up by a number and a
 * string key, while others cast a shared holder object and read one of its static fields. Results
 * come back as Integer, Long or Boolean depending on the case, so callers must know which type
 * each constant yields. The only state is the index, which is final.
 */
package app.consent;

import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x4_2;

import java.util.List;

/**
 * Supplies the current value of one measurement configuration flag, selected by index.
 */
public final class MeasurementFlag implements ConfigValueSource {
    /**
     * Constants 0 through 28 each match the getValue case with the same number. Index 29 has no
     * case of its own and is reached through the default branch.
     */
    public static final MeasurementFlag MAX_TRIGGER_REGISTRATIONS_PER_DAY = new MeasurementFlag(0);
    public static final MeasurementFlag BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new MeasurementFlag(1);
    public static final MeasurementFlag NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new MeasurementFlag(2);
    public static final MeasurementFlag ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS = new MeasurementFlag(3);
    public static final MeasurementFlag DEFAULT_FLAG_VALUES = new MeasurementFlag(4);
    public static final MeasurementFlag PERIODIC_TASK_INTERVAL = new MeasurementFlag(5);
    public static final MeasurementFlag MAX_UPLOAD_BUNDLE_SIZE = new MeasurementFlag(6);
    public static final MeasurementFlag FIRST_SET_SECOND_SWITCH = new MeasurementFlag(7);
    public static final MeasurementFlag FIRST_SET_FIRST_SWITCH = new MeasurementFlag(8);
    public static final MeasurementFlag FIRST_SET_THIRD_SWITCH = new MeasurementFlag(9);
    public static final MeasurementFlag SECOND_SET_SWITCH = new MeasurementFlag(10);
    public static final MeasurementFlag THIRD_SET_SWITCH = new MeasurementFlag(11);
    public static final MeasurementFlag FOURTH_SET_SWITCH = new MeasurementFlag(12);
    public static final MeasurementFlag INT_SETTING = new MeasurementFlag(13);
    public static final MeasurementFlag FIFTH_SET_FIRST_SWITCH = new MeasurementFlag(14);
    public static final MeasurementFlag FIFTH_SET_SECOND_SWITCH = new MeasurementFlag(15);
    public static final MeasurementFlag SIXTH_SET_SWITCH = new MeasurementFlag(16);
    public static final MeasurementFlag MAX_EVENTS_PER_BUNDLE = new MeasurementFlag(17);
    public static final MeasurementFlag SEVENTH_SET_SWITCH = new MeasurementFlag(18);
    public static final MeasurementFlag ATTRIBUTION_SERVICE = new MeasurementFlag(19);
    public static final MeasurementFlag ATTRIBUTION_CLIENT2 = new MeasurementFlag(20);
    public static final MeasurementFlag ATTRIBUTION_UUID_GENERATION = new MeasurementFlag(21);
    public static final MeasurementFlag ATTRIBUTION_ENABLE_TRIGGER_REDACTION = new MeasurementFlag(22);
    public static final MeasurementFlag ATTRIBUTION_SERVICE_ENABLE_MAX_TRIGGER_URIS = new MeasurementFlag(23);
    public static final MeasurementFlag EIGHTH_SET_SWITCH = new MeasurementFlag(24);
    public static final MeasurementFlag ATTRIBUTION_SERVICE_TRIGGER_URIS_HIGH_PRIORITY = new MeasurementFlag(25);
    public static final MeasurementFlag NINTH_SET_SECOND_SWITCH = new MeasurementFlag(26);
    public static final MeasurementFlag NINTH_SET_FIRST_SWITCH = new MeasurementFlag(27);
    public static final MeasurementFlag MAX_EVENTS_PER_DAY = new MeasurementFlag(28);
    public static final MeasurementFlag AD_ID_CACHE_TIME = new MeasurementFlag(29);
    /**
     * Fixed at construction and the only input to getValue. Any int is accepted, and every value
     * outside 0 to 28 lands in the default branch.
     */
    public final int index;

    /**
     * Public, so callers can build instances beyond the shared constants. For example, new
     * MeasurementFlag(29) and new MeasurementFlag(-5) both return the same value as
     * AD_ID_CACHE_TIME.
     */
    public MeasurementFlag(int i) {
        this.index = i;
    }

    /**
     * Nothing is cached in this class, so every call repeats the lookup for its case.
     */
    @Override
    public final Object getValue() {
        // Cases take one of two shapes. Cases 0 to 6, 17, 19 to 23, 25, 28 and default make a
        // get() call first and then look a value up by a number and a string key. Cases 7 to 16,
        // 18, 24, 26 and 27 cast a holder object and read a static field.
        switch (this.index) {
            case 0:
                // Reading the static field TagValue.all makes sure TagValue is initialized before
                // any flag is read.
                List list = TagValue.all;
                // The value returned by this get() is dropped, and the call only has to run before
                // the lookup on the next line.
                com.google.android.gms.internal.measurement.d3_2.b.get();
                // The value is read as a Long and narrowed with an int cast, which keeps the low
                // 32 bits. A stored 4294967297 would come back as 1, and 2147483648 as
                // -2147483648. A null Long would throw NullPointerException at longValue.
                return Integer.valueOf((int) ((Long) com.google.android.gms.internal.measurement.e3_2.a.f(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue());
            case 1:
                List list1 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                // The cast throws ClassCastException if the stored value is not a Boolean. Cases 2
                // and 4 repeat this pattern with other numbers and keys.
                return (Boolean) com.google.android.gms.internal.measurement.e3_2.a.b(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            case 2:
                List list2 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.e3_2.a.b(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            case 3:
                List list3 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                return Integer.valueOf((int) ((Long) com.google.android.gms.internal.measurement.e3_2.a.f(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue());
            case 4:
                List list4 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.e3_2.a.b(10, "measurement.config.default_flag_values", true).get();
            case 5:
                List list5 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                // Unlike cases 0, 3 and 6, this case returns the Long without narrowing, so
                // callers receive a Long rather than an Integer.
                return (Long) com.google.android.gms.internal.measurement.e3_2.a.f(11, 3600000L, "45769094").get();
            case 6:
                List list6 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                return Integer.valueOf((int) ((Long) com.google.android.gms.internal.measurement.e3_2.a.f(66, 65536L, "measurement.upload.max_bundle_size").get()).longValue());
            case 7:
                List list7 = TagValue.all;
                // The holder is cast to its concrete type and kept only in a local. The returned
                // value comes from a static field of that type, not from the holder object. The
                // cast throws ClassCastException for an object of another type, while null passes
                // through.
                com.google.android.gms.internal.measurement.t3_2 holder7 = (com.google.android.gms.internal.measurement.t3_2) com.google.android.gms.internal.measurement.s3_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.t3_2.b.get();
            case 8:
                List list8 = TagValue.all;
                com.google.android.gms.internal.measurement.t3_2 holder8 = (com.google.android.gms.internal.measurement.t3_2) com.google.android.gms.internal.measurement.s3_2.b.a.a;
                // Cases 7, 8 and 9 share one holder type and differ only in which of its static
                // fields they read.
                return (Boolean) com.google.android.gms.internal.measurement.t3_2.a.get();
            case 9:
                List list9 = TagValue.all;
                com.google.android.gms.internal.measurement.t3_2 holder9 = (com.google.android.gms.internal.measurement.t3_2) com.google.android.gms.internal.measurement.s3_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.t3_2.c.get();
            case 10:
                List list10 = TagValue.all;
                com.google.android.gms.internal.measurement.z3_2 holder10 = (com.google.android.gms.internal.measurement.z3_2) com.google.android.gms.internal.measurement.y3_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.z3_2.a.get();
            case 11:
                List list11 = TagValue.all;
                com.google.android.gms.internal.measurement.v4_2 holder11 = (com.google.android.gms.internal.measurement.v4_2) com.google.android.gms.internal.measurement.u4_2.b.a.a;
                // Cases 11 and 12 have the same shape, with case 12 using the imported short
                // names.
                return (Boolean) com.google.android.gms.internal.measurement.v4_2.a.get();
            case 12:
                List list12 = TagValue.all;
                x4_2 holder12 = (x4_2) w4_2.b.a.a;
                return (Boolean) x4_2.a.get();
            case 13:
                List list13 = TagValue.all;
                com.google.android.gms.internal.measurement.g3 holder13 = (com.google.android.gms.internal.measurement.g3) com.google.android.gms.internal.measurement.f3_2.b.a.a;
                // This uses the same 32-bit narrowing as case 0, applied here to a Long read from
                // a holder's static field.
                return Integer.valueOf((int) ((Long) com.google.android.gms.internal.measurement.g3.a.get()).longValue());
            case 14:
                List list14 = TagValue.all;
                com.google.android.gms.internal.measurement.r3_2 holder14 = (com.google.android.gms.internal.measurement.r3_2) com.google.android.gms.internal.measurement.q3_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.r3_2.a.get();
            case 15:
                List list15 = TagValue.all;
                com.google.android.gms.internal.measurement.r3_2 holder15 = (com.google.android.gms.internal.measurement.r3_2) com.google.android.gms.internal.measurement.q3_2.b.a.a;
                // Cases 14 and 15 share one holder type, and each reads a different static field
                // of it.
                return (Boolean) com.google.android.gms.internal.measurement.r3_2.b.get();
            case 16:
                List list16 = TagValue.all;
                com.google.android.gms.internal.measurement.o4_2 holder16 = (com.google.android.gms.internal.measurement.o4_2) com.google.android.gms.internal.measurement.n4_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.o4_2.a.get();
            case 17:
                List list17 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                // This is narrowed to int like case 0, so any stored value up to 2147483647 passes
                // through unchanged.
                return Integer.valueOf((int) ((Long) com.google.android.gms.internal.measurement.e3_2.a.f(70, 1000L, "measurement.upload.max_events_per_bundle").get()).longValue());
            case 18:
                List list18 = TagValue.all;
                com.google.android.gms.internal.measurement.s4_2 holder18 = (com.google.android.gms.internal.measurement.s4_2) com.google.android.gms.internal.measurement.r4_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.s4_2.a.get();
            case 19:
                List list19 = TagValue.all;
                // Cases 19 to 23 and 25 use f4_2 and g4_2 instead of d3_2 and e3_2. Each runs the
                // get() call first, then reads from g4_2.a with a number, a key and true, and
                // casts the result to Boolean.
                com.google.android.gms.internal.measurement.f4_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.g4_2.a.b(6, "measurement.rb.attribution.service", true).get();
            case 20:
                List list20 = TagValue.all;
                com.google.android.gms.internal.measurement.f4_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.g4_2.a.b(1, "measurement.rb.attribution.client2", true).get();
            case 21:
                List list21 = TagValue.all;
                com.google.android.gms.internal.measurement.f4_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.g4_2.a.b(8, "measurement.rb.attribution.uuid_generation", true).get();
            case 22:
                List list22 = TagValue.all;
                com.google.android.gms.internal.measurement.f4_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.g4_2.a.b(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            case 23:
                List list23 = TagValue.all;
                com.google.android.gms.internal.measurement.f4_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.g4_2.a.b(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            case 24:
                List list24 = TagValue.all;
                com.google.android.gms.internal.measurement.i4_2 holder24 = (com.google.android.gms.internal.measurement.i4_2) com.google.android.gms.internal.measurement.h4_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.i4_2.a.get();
            case 25:
                List list25 = TagValue.all;
                com.google.android.gms.internal.measurement.f4_2.b.get();
                return (Boolean) com.google.android.gms.internal.measurement.g4_2.a.b(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            case 26:
                List list26 = TagValue.all;
                com.google.android.gms.internal.measurement.k4_2 holder26 = (com.google.android.gms.internal.measurement.k4_2) com.google.android.gms.internal.measurement.j4_2.b.a.a;
                // Cases 26 and 27 read fields b and a of the same holder type, in the reverse of
                // their index order.
                return (Boolean) com.google.android.gms.internal.measurement.k4_2.b.get();
            case 27:
                List list27 = TagValue.all;
                com.google.android.gms.internal.measurement.k4_2 holder27 = (com.google.android.gms.internal.measurement.k4_2) com.google.android.gms.internal.measurement.j4_2.b.a.a;
                return (Boolean) com.google.android.gms.internal.measurement.k4_2.a.get();
            case 28:
                List list28 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                // The cast is the same as in case 0, so a stored value above 2147483647 would wrap
                // to a negative int.
                return Integer.valueOf((int) ((Long) com.google.android.gms.internal.measurement.e3_2.a.f(71, 100000L, "measurement.upload.max_events_per_day").get()).longValue());
            // Catches index 29 and every other unlisted value, including negatives. Like case 5,
            // it returns a Long without narrowing.
            default:
                List list29 = TagValue.all;
                com.google.android.gms.internal.measurement.d3_2.b.get();
                return (Long) com.google.android.gms.internal.measurement.e3_2.a.f(0, 10000L, "measurement.ad_id_cache_time").get();
        }
    }
}
