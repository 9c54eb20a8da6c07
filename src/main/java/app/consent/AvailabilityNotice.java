package app.consent;

/**
 * A notice from the app receiver, run on the runtime's event queue: kind 6 (the receiver) marks
 * upload batches available, kind 7 (the runtime) marks triggers available.
 */
public final class AvailabilityNotice implements Runnable {
    public final Object target;
    public final int kind;

    public AvailabilityNotice(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((AppRuntime) ((com.google.android.exoplayer2.h1_2) target).b).batchesAvailable = true;
                break;
            case 7:
            default:
                ((AppRuntime) target).triggersAvailable = true;
                break;
        }
    }
}
