package params;

/**
 * A cached entry under {@link #key}; run() carries out its release.
 */
public final class ReleasableEntry implements Runnable {
    public final Object key;
    private final Runnable release;

    public ReleasableEntry(Object key, Runnable release) {
        this.key = key;
        this.release = release;
    }

    @Override
    public void run() {
        release.run();
    }
}
