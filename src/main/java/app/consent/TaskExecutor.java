package app.consent;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over.
 */
public class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
