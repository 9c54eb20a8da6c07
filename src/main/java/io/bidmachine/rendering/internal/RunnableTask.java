package io.bidmachine.rendering.internal;

/** A task posted to the task executor; running it runs doRun. */
public interface RunnableTask extends Runnable {

    void doRun();

    @Override
    default void run() {
        doRun();
    }
}
