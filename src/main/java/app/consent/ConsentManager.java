package app.consent;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Keeps the consent given per app; it must be prepared before it takes consent or allows uploads. */
public class ConsentManager {
    public final AppRuntime runtime;
    private final Map<String, Bundle> consents = new HashMap<>();
    private volatile boolean prepared;

    public ConsentManager(AppRuntime runtime) {
        this.runtime = runtime;
    }

    public void prepare() {
        prepared = true;
    }

    public void verifyActive() {
        if (!prepared) {
            throw new IllegalStateException("Consent manager not prepared");
        }
    }

    /** Stores a copy of consent for the request's app and returns the consent it replaces, or null. */
    public synchronized Object handleConsent(Bundle consent, ConsentRequest request) {
        verifyActive();
        return consents.put(request.appId, new Bundle(consent));
    }
}
