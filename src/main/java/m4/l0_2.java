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
}
