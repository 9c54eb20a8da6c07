package p9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d0_2 {
    /**
     * A copy of the map in its order; null gives an empty map.
     */
    public static <K, V> Map<K, V> F0(Map<? extends K, ? extends V> map) {
        return map == null ? Collections.emptyMap() : new LinkedHashMap<>(map);
    }
}
