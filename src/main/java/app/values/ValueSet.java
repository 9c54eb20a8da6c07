package app.values;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** A fixed set of names with their values, handed on name by name. */
public final class ValueSet {
    private final Map<String, List<String>> values;

    public ValueSet(Map<String, List<String>> values) {
        this.values = values;
    }

    public void forEach(BiConsumer<String, List<String>> action) {
        values.forEach(action);
    }
}
