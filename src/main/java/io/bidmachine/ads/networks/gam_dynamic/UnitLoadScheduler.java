package io.bidmachine.ads.networks.gam_dynamic;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs a waterfall's unit loads after their delay; false once it takes no more work. */
public final class UnitLoadScheduler {
    private final ScheduledExecutorService executor;

    public UnitLoadScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public boolean schedule(Runnable task, long delayMs) {
        try {
            executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
