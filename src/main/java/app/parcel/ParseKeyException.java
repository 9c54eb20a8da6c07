package app.parcel;

/** Thrown by ParsedKey.fromString for a value it cannot parse. */
public final class ParseKeyException extends Exception {
    public ParseKeyException(String message) {
        super(message);
    }
}
