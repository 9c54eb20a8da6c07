package params;

/**
 * A cached entry under {@link #key}; run() carries out its release.
 */
public final class ParamRecord implements Runnable {
    public final Object key;
    private final Runnable release;

    public ParamRecord(Object key, Runnable release) {
        this.key = key;
        this.release = release;
    }

    @Override
    public void run() {
        release.run();
    }
}
