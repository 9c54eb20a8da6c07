package a9;

/**
 * A seek to a window or position the playlist does not have.
 */
public final class p_2 extends IllegalStateException {

    public final int a;

    public p_2(int reason) {
        super("Illegal seek position (" + reason + ")");
        this.a = reason;
    }
}
