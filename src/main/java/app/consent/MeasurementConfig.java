package app.consent;

/** The runtime's configuration: whether a boolean flag is on for an app (null: any app). */
public final class MeasurementConfig {
    public boolean isEnabled(String appId, ConfigValueSource flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }
}
