package app.parcel;

/** Thrown by ParsedUri.fromString for a value it cannot parse. */
public final class ParsedUriException extends Exception {
    public ParsedUriException(String message) {
        super(message);
    }
}
