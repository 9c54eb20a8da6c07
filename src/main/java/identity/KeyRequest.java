package identity;

/** Asks the credential service for the value stored under a key. */
public final class KeyRequest {
    public final String key;

    public KeyRequest(String key) {
        this.key = key;
    }
}
