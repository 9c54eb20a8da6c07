package app.parcel;

/** Thrown by TagValue.fromString for a value it cannot parse. */
public final class TagValueException extends Exception {
    public TagValueException(String message) {
        super(message);
    }
}
