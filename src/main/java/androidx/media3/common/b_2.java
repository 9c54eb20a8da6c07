package androidx.media3.common;

import com.google.common.base.Function;

/** Names a value for messages: kind 24 gives an extractor's simple class name. */
public final class b_2 implements Function<Object, String> {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public String apply(Object input) {
        return input.getClass().getSimpleName();
    }
}
