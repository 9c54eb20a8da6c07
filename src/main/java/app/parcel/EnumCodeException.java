package app.parcel;

/** Thrown by EnumCode.fromCode for a value it cannot parse. */
public final class EnumCodeException extends Exception {
    public EnumCodeException(String message) {
        super(message);
    }
}
