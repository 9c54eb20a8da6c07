package com.google.android.exoplayer2.scheduler;

/**
 * Watches download requirements (network, charging, idle).
 */
public final class RequirementsWatcher {
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }
}
