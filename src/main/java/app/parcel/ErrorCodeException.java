package app.parcel;

/** Thrown by ErrorCode.fromCode for a code outside the known range; keeps the code. */
public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        super("Unknown error code " + code);
        this.code = code;
    }
}
