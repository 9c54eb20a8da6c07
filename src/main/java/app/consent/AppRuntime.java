package app.consent;

import android.content.Context;

/** The measurement runtime: the app context, the worker event queue and the logger its tasks use. */
public final class AppRuntime {
    public final Context context;
    public final EventQueue eventQueue;
    public final MeasurementLogger logger;
    public final MeasurementConfig config = new MeasurementConfig();
    /** Set when the measurement service told of upload batches or of triggers, until handled. */
    public volatile boolean batchesAvailable;
    public volatile boolean triggersAvailable;

    public AppRuntime(Context context, EventQueue eventQueue, MeasurementLogger logger) {
        this.context = context;
        this.eventQueue = eventQueue;
        this.logger = logger;
    }

    /** A component is read before it was created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
