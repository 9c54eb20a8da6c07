package app.parcel;

/** Thrown by ConfigValue.fromString for a value it cannot parse. */
public final class ConfigValueException extends Exception {
    public ConfigValueException(String message) {
        super(message);
    }
}
