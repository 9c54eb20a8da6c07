package deferred;

import com.google.firebase.inject.Provider;

/**
 * Receives a deferred component's provider once it is available.
 */
public interface ProviderHandler {
    void handle(Provider provider);
}
