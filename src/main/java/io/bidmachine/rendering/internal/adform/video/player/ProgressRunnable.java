/*
 * Polls the player's position in a loop by re-posting itself on the UI handler; active must be set
 * and the task posted once to start it.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * While active, reports the player's position every interval (counter counts the reports).
 */
public final class ProgressRunnable implements Runnable {

    static final long INTERVAL_MS = 250L;

    public final BaseVideoPlayer player;
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicInteger counter = new AtomicInteger(0);

    public ProgressRunnable(BaseVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (!active.get()) {
            return;
        }
        counter.incrementAndGet();
        player.updateProgress(player.getCurrentPosition());
        // Each tick schedules the next one 250 ms later, about four reports a second, until active
        // is cleared.
        UiTaskManager.handler.postDelayed(this, INTERVAL_MS);
    }
}
