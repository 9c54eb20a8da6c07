package a9;

/**
 * A seek to a window or position the playlist does not have.
 */
public final class IllegalSeekPositionException extends IllegalStateException {

    public final int reason;

    public IllegalSeekPositionException(int reason) {
        super("Illegal seek position (" + reason + ")");
        this.reason = reason;
    }
}
