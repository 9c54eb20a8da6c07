package app.consent;

/** A consent update for one app. */
public final class ConsentRequest {
    public final String appId;

    public ConsentRequest(String appId) {
        this.appId = appId;
    }
}
