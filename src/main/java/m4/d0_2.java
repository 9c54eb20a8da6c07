package m4;

/**
 * Builder of an immutable collection: items are added one at a time.
 */
public abstract class d0_2 {
    /** Adds one item and returns this builder. */
    public abstract d0_2 a(Object item);
}
