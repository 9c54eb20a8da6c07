package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function as a Runnable; kind 24 ignores the function's result.
 */
public final class RunnableAdapter implements Runnable {
    public final Object function;
    public final int kind;

    public RunnableAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
            default:
                ((Function0) function).invoke();
                break;
        }
    }
}
