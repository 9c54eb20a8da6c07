package io.bidmachine;

/** A deferred call of the given kind (9: the controller has handled a view's action event). */
public final class o_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public o_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public void run() {
    }
}
