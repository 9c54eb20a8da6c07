package metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys with their values, at most maxEntries of them; keys and values are trimmed and cut
 * to 1024 characters.
 */
public final class BoundedKeyMap {
    private static final int MAX_LENGTH = 1024;

    public final Map<String, String> entries = new HashMap<>();
    private final int maxEntries;

    public BoundedKeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Stores the value; false when nothing changed: the same value was there, or the map is full
     * and the key is new.
     */
    public synchronized boolean putKey(String key, String value) {
        String k = sanitize(key);
        if (k == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String v = sanitize(value);
        if (entries.containsKey(k)) {
            if (v == null ? entries.get(k) == null : v.equals(entries.get(k))) {
                return false;
            }
        } else if (entries.size() >= maxEntries) {
            return false;
        }
        entries.put(k, v);
        return true;
    }

    private static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > MAX_LENGTH ? trimmed.substring(0, MAX_LENGTH) : trimmed;
    }
}
