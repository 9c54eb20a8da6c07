package d3;

/** A call back into its owner, of the given kind (28: a waterfall ad asking its loader). */
public final class k_2 {
    public final Object a;
    public final int b;

    public k_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
