package m4;

import java.util.Arrays;

/**
 * Builder of an immutable list: keeps the items in the order added.
 */
public final class g0_2 extends d0_2 {
    Object[] items = new Object[4];
    int size;

    @Override
    public g0_2 a(Object item) {
        if (item == null) {
            throw new NullPointerException("list item is null");
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
        return this;
    }

    /** The list of the items added so far. */
    public t1_2 g() {
        return new t1_2(Arrays.copyOf(items, size));
    }
}
