package m4;

/**
 * An immutable list backed by an array.
 */
public final class t1_2 extends l0_2 {
    final Object[] items;

    t1_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
