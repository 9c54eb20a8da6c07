/*
 * Declares the builder operations only; raw Set, List and Iterable types leave each element type
 * to the implementing class.
 */
package app.values;

import java.util.List;
import java.util.Set;

/** A builder of named value lists. */
public interface ValuesBuilder {
    void clear();

    boolean contains(String name);

    Set entries();

    void addAll(String name, Iterable values);

    List getList(String name);

    boolean isEmpty();

    Set names();
}
