package app.consent;

/**
 * A measurement task bound to the consent manager and its runtime. initialize() runs prepare()
 * once; the task's work checks verifyReady() first.
 */
public abstract class UploadTaskBase extends ParamMultiMap {
    public final ConsentManager manager;
    private boolean initialized;

    public UploadTaskBase(ConsentManager manager) {
        super(manager.runtime);
        this.manager = manager;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        prepare();
        initialized = true;
    }

    public void verifyReady() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract void prepare();

    @Override
    public void start() {
    }

    @Override
    public void load(String str) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }
}
