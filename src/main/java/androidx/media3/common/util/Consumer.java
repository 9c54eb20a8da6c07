package androidx.media3.common.util;

/** Receives values one at a time. */
public interface Consumer<T> {
    void accept(T t);
}
