package app.consent;

/** The flags the app receiver reads. */
public final class ReceiverFlags {
    /** Whether trigger broadcasts are handed on. */
    public static final MeasurementFlag TRIGGER_NOTIFICATIONS = MeasurementFlag.NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED;

    private ReceiverFlags() {
    }
}
