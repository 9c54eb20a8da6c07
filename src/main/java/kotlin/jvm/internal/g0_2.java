package kotlin.jvm.internal;

/**
 * A captured variable that a lambda can overwrite: it holds one object in {@link #a}.
 */
public final class g0_2 {
    public Object a;
}
