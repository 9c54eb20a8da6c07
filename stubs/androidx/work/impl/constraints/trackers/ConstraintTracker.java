// Stand-in for WorkManager's ConstraintTracker: tells its listeners the current state.
package androidx.work.impl.constraints.trackers;

import java.util.List;

public class ConstraintTracker {
    public interface ConstraintListener {
        void onConstraintChanged(Object state);
    }

    public volatile Object currentState;

    /** Tells each listener of the list the current state. */
    public static void a(List listeners, ConstraintTracker tracker) {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.currentState);
        }
    }
}
