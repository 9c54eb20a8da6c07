package serial.encoding;

/** Encoding helpers. */
public abstract class AbstractEncoder {
    /** The value itself; a null value throws. */
    public static <T> T throwIfNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
