package io.bidmachine.util.version;

/** A version, shown as written (e.g. "3.1.0"). */
public final class Version {
    private final String value;

    public Version(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
