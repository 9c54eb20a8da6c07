package app.dispatch;

/**
 * A log message built when it is written: kind 3 tells which listener an MRAID view was given.
 */
public final class ActionRunner {
    public final Object target;
    public final int kind;

    public ActionRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 3 ? "setListener: " + target : String.valueOf(target);
    }
}
