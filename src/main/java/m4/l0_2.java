package m4;

import java.util.AbstractList;

/**
 * A list that cannot be changed.
 */
public abstract class l0_2 extends AbstractList {
    /** A new builder. */
    public static g0_2 s() {
        return new g0_2();
    }

    /** An unchangeable copy of the items. */
    public static l0_2 w(java.util.Collection items) {
        return new t1_2(items.toArray());
    }
}
