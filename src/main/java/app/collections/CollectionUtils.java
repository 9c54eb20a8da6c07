package app.collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void addAll(Iterable values, List target) {
        for (Object value : values) {
            target.add(value);
        }
    }
}
