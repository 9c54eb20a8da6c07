// Stand-in for WorkManager's constraint tracking worker: keeps the future it is handed.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void b(ConstraintTrackingWorker a0, com.google.common.util.concurrent.ListenableFuture a1) {
        last = new Object[]{a0, a1};
    }

    public static void a(ConstraintTrackingWorker a0) {
        last = new Object[]{a0};
    }
}
