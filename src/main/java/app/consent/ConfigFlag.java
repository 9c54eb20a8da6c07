/*
 * Maps each ConfigFlag instance, through its int index, to one measurement configuration flag and
 * reads that flag's current value on demand. The static block creates thirty shared constants with
 * indexes 0 to 29. getValue switches on the index. Each branch builds its flag through a.f, or a.h
 * for the one string flag, from an int, a key string and a literal, and calls get on the result.
 * The runtime type of the returned value depends on the branch.
 */
package app.consent;

import static com.google.android.gms.internal.measurement.e3_2.a;

import com.google.android.gms.internal.measurement.d3_2;

import java.util.List;

/**
 * Instances differ only by index, so two ConfigFlag objects built with the same index read the
 * same flag.
 */
public final class ConfigFlag implements ConfigValueSource {
    public static final ConfigFlag MONITORING_SAMPLE_PERIOD_MILLIS;
    public static final ConfigFlag SGTM_UPLOAD_RETRY_MAX_WAIT;
    public static final ConfigFlag SGTM_BATCH_RETRY_INTERVAL;
    public static final ConfigFlag SGTM_BATCH_RETRY_MAX_WAIT;
    public static final ConfigFlag SGTM_BATCH_RETRY_MAX_COUNT;
    public static final ConfigFlag SGTM_UPLOAD_MAX_QUEUED_BATCHES;
    public static final ConfigFlag SGTM_UPLOAD_BATCHES_RETRIEVAL_LIMIT;
    public static final ConfigFlag SGTM_UPLOAD_MIN_DELAY_AFTER_STARTUP;
    public static final ConfigFlag SGTM_UPLOAD_MIN_DELAY_AFTER_BROADCAST;
    public static final ConfigFlag SGTM_UPLOAD_MIN_DELAY_AFTER_BACKGROUND;
    public static final ConfigFlag SGTM_BATCH_LONG_QUEUING_THRESHOLD;
    public static final ConfigFlag CONFIG_CACHE_TIME;
    public static final ConfigFlag UPLOAD_BACKOFF_PERIOD;
    public static final ConfigFlag UPLOAD_WINDOW_INTERVAL;
    public static final ConfigFlag UPLOAD_INTERVAL;
    public static final ConfigFlag REALTIME_UPLOAD_INTERVAL;
    public static final ConfigFlag DEBUG_UPLOAD_INTERVAL;
    public static final ConfigFlag UPLOAD_MINIMUM_DELAY;
    public static final ConfigFlag ALARM_MANAGER_MINIMUM_INTERVAL;
    public static final ConfigFlag STALE_DATA_DELETION_INTERVAL;
    public static final ConfigFlag REFRESH_BLACKLISTED_CONFIG_INTERVAL;
    public static final ConfigFlag INITIAL_UPLOAD_DELAY_TIME;
    public static final ConfigFlag CONFIG_URL_SCHEME;
    public static final ConfigFlag UPLOAD_RETRY_TIME;
    public static final ConfigFlag UPLOAD_RETRY_COUNT;
    public static final ConfigFlag UPLOAD_MAX_QUEUE_TIME;
    public static final ConfigFlag GOOGLE_SIGNAL_MAX_QUEUE_TIME;
    public static final ConfigFlag MAX_CURRENCY_TRACKED;
    public static final ConfigFlag AUDIENCE_FILTER_RESULT_MAX_COUNT;
    public static final ConfigFlag IDLE_DISCONNECT_MILLIS;
    /**
     * Selects the branch in getValue. Any int is accepted, and every value outside 0 to 28 reads
     * the idle-disconnect flag.
     */
    public final int index;

    static {
        // Indexes follow declaration order from 0 to 29, and the index alone picks the branch, so
        // swapping two numbers here swaps the values the constants report; index 29 is served by
        // the default branch rather than by a case of its own.
        MONITORING_SAMPLE_PERIOD_MILLIS = new ConfigFlag(0);
        SGTM_UPLOAD_RETRY_MAX_WAIT = new ConfigFlag(1);
        SGTM_BATCH_RETRY_INTERVAL = new ConfigFlag(2);
        SGTM_BATCH_RETRY_MAX_WAIT = new ConfigFlag(3);
        SGTM_BATCH_RETRY_MAX_COUNT = new ConfigFlag(4);
        SGTM_UPLOAD_MAX_QUEUED_BATCHES = new ConfigFlag(5);
        SGTM_UPLOAD_BATCHES_RETRIEVAL_LIMIT = new ConfigFlag(6);
        SGTM_UPLOAD_MIN_DELAY_AFTER_STARTUP = new ConfigFlag(7);
        SGTM_UPLOAD_MIN_DELAY_AFTER_BROADCAST = new ConfigFlag(8);
        SGTM_UPLOAD_MIN_DELAY_AFTER_BACKGROUND = new ConfigFlag(9);
        SGTM_BATCH_LONG_QUEUING_THRESHOLD = new ConfigFlag(10);
        CONFIG_CACHE_TIME = new ConfigFlag(11);
        UPLOAD_BACKOFF_PERIOD = new ConfigFlag(12);
        UPLOAD_WINDOW_INTERVAL = new ConfigFlag(13);
        UPLOAD_INTERVAL = new ConfigFlag(14);
        REALTIME_UPLOAD_INTERVAL = new ConfigFlag(15);
        DEBUG_UPLOAD_INTERVAL = new ConfigFlag(16);
        UPLOAD_MINIMUM_DELAY = new ConfigFlag(17);
        ALARM_MANAGER_MINIMUM_INTERVAL = new ConfigFlag(18);
        STALE_DATA_DELETION_INTERVAL = new ConfigFlag(19);
        REFRESH_BLACKLISTED_CONFIG_INTERVAL = new ConfigFlag(20);
        INITIAL_UPLOAD_DELAY_TIME = new ConfigFlag(21);
        CONFIG_URL_SCHEME = new ConfigFlag(22);
        UPLOAD_RETRY_TIME = new ConfigFlag(23);
        UPLOAD_RETRY_COUNT = new ConfigFlag(24);
        UPLOAD_MAX_QUEUE_TIME = new ConfigFlag(25);
        GOOGLE_SIGNAL_MAX_QUEUE_TIME = new ConfigFlag(26);
        MAX_CURRENCY_TRACKED = new ConfigFlag(27);
        AUDIENCE_FILTER_RESULT_MAX_COUNT = new ConfigFlag(28);
        IDLE_DISCONNECT_MILLIS = new ConfigFlag(29);
    }

    /**
     * There is no range check: new ConfigFlag(29) and new ConfigFlag(-1) both reach the default
     * branch and return the Long for measurement.service_client.idle_disconnect_millis.
     */
    public ConfigFlag(int index1) {
        this.index = index1;
    }

    /**
     * The result is a Long for most indexes, an Integer for 4, 5, 6, 24, 27 and 28, and a String
     * for 22, so each caller must cast to match the flag it asked for. a.f or a.h is called again
     * on every invocation, and this method keeps no value of its own between calls.
     */
    @Override
    public Object getValue() {
        // Each case touches the flag registry and the flag store before reading its flag.
        switch (this.index) {
            case 0: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // If get yields any type other than Long, this cast throws ClassCastException; the
                // same holds for every Long branch below.
                return (Long)
                        a.f(29, 86400000L, "measurement.monitoring.sample_period_millis").get();
            }
            case 1: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 2: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();
            }
            case 3: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 4: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // Narrowing path: get yields a Long, longValue unboxes it, the (int) cast keeps
                // the low 32 bits, and autoboxing makes an Integer. With 10 the result is Integer
                // 10; a stored 4294967306 would also come back as 10, and 2147483648 as
                // -2147483648.
                return (int)
                        ((Long)
                                        a
                                                .f(42, 10L, "measurement.sgtm.batch.retry_max_count")
                                                .get())
                                .longValue();
            }
            case 5: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // Narrowed as in case 4; 5000 fits in an int, so the Integer equals the Long.
                return (int)
                        ((Long)
                                        a
                                                .f(47, 5000L, "measurement.sgtm.upload.max_queued_batches")
                                                .get())
                                .longValue();
            }
            case 6: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // Also returned as an Integer, so a caller that casts this flag's value to Long
                // gets ClassCastException.
                return (int)
                        ((Long)
                                        a
                                                .f(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit")
                                                .get())
                                .longValue();
            }
            case 7: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
            case 8: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a
                                .f(49, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast")
                                .get();
            }
            case 9: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a
                                .f(48, 600000L, "measurement.sgtm.upload.min_delay_after_background")
                                .get();
            }
            case 10: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(40, 240000L, "measurement.sgtm.batch.long_queuing_threshold").get();
            }
            case 11: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(5, 86400000L, "measurement.config.cache_time").get();
            }
            case 12: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(63, 43200000L, "measurement.upload.backoff_period").get();
            }
            case 13: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(79, 3600000L, "measurement.upload.window_interval").get();
            }
            case 14: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(65, 3600000L, "measurement.upload.interval").get();
            }
            case 15: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(33, 10000L, "measurement.upload.realtime_upload_interval").get();
            }
            case 16: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(9, 1000L, "measurement.upload.debug_upload_interval").get();
            }
            case 17: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(28, 500L, "measurement.upload.minimum_delay").get();
            }
            case 18: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(27, 60000L, "measurement.alarm_manager.minimum_interval").get();
            }
            case 19: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(53, 86400000L, "measurement.upload.stale_data_deletion_interval")
                                .get();
            }
            case 20: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(34, 604800000L, "measurement.upload.refresh_blacklisted_config_interval")
                                .get();
            }
            case 21: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(64, 15000L, "measurement.upload.initial_upload_delay_time").get();
            }
            case 22: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // This is the only String flag. It goes through a.h, which takes the key before
                // the literal, whereas a.f takes the literal before the key.
                return (String)
                        a
                                .h(8, "measurement.config.url_scheme", "https")
                                .get();
            }
            case 23: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(77, 1800000L, "measurement.upload.retry_time").get();
            }
            case 24: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // Narrowed to an Integer as in case 4, so a retry count of 6 comes back as Integer
                // 6.
                return (int)
                        ((Long)
                                        a.f(76, 6L, "measurement.upload.retry_count").get())
                                .longValue();
            }
            case 25: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(73, 518400000L, "measurement.upload.max_queue_time").get();
            }
            case 26: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
            }
            case 27: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // Narrowed to an Integer as in case 4.
                return (int)
                        ((Long)
                                        a.f(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get())
                                .longValue();
            }
            case 28: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                // Narrowed to an Integer as in case 4; 200 passes through unchanged.
                return (int)
                        ((Long)
                                        a.f(22, 200L, "measurement.audience.filter_result_max_count").get())
                                .longValue();
            }
            // Reached by index 29 and by every index outside 0 to 28. A new constant added with
            // index 30 would also land here unless it is given its own case above.
            default: {
                List registered = FlagRegistry.all;
                d3_2.b.get();
                return (Long)
                        a.f(36, 5000L, "measurement.service_client.idle_disconnect_millis").get();
            }
        }
    }
}
