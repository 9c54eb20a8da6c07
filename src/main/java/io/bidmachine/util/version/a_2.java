package io.bidmachine.util.version;

/** A version, shown as written (e.g. "3.1.0"). */
public final class a_2 {
    private final String value;

    public a_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
