package app.dispatch;

/**
 * A log message built when it is written: kind 3 tells which listener an MRAID view was given.
 */
public final class LogMessage {
    public final Object target;
    public final int kind;

    public LogMessage(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 3 ? "setListener: " + target : String.valueOf(target);
    }
}
