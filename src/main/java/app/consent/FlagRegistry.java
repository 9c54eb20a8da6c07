package app.consent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registry of measurement flags: every flag registers itself in all, and values holds the
 * values set for flags by name, which take the place of a flag's default.
 */
public final class FlagRegistry {
    public static final List<Object> all = new CopyOnWriteArrayList<>();
    public static final Map<String, Object> values = new ConcurrentHashMap<>();

    private FlagRegistry() {
    }
}
