package a1;

/** A task of the given kind (17: nothing left to do once a surface is synced). */
public final class a_2 implements Runnable {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public void run() {
    }
}
