package app.parcel;

/** Thrown by ParsedVersion.fromString for a value it cannot parse. */
public final class ParsedVersionException extends Exception {
    public ParsedVersionException(String message) {
        super(message);
    }
}
