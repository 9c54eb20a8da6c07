package app.consent;

/** A configuration flag whose current value is read on demand. */
public interface ConfigValueSource {
    Object getValue();
}
