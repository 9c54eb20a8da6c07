package app.values;

import java.util.LinkedHashMap;
import java.util.List;

/** Names to their value lists, in the order the names were first added. */
public final class NameMap extends LinkedHashMap<String, List<String>> {
}
