package errors;

/**
 * A playback error as the platform's metrics know it: error code, sub-code and the event kind.
 */
public final class ErrorCodes {
    public final int errorCode;
    public final int subErrorCode;
    public final int kind;

    public ErrorCodes(int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.kind = kind;
    }
}
