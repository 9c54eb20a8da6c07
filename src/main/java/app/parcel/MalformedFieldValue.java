package app.parcel;

/** Thrown by ParsedVersion.fromString for a value it cannot parse. */
public final class MalformedFieldValue extends Exception {
    public MalformedFieldValue(String message) {
        super(message);
    }
}
