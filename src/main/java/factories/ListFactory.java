package factories;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Creates an empty list when a lazy list is first used; the kind tells the lists apart.
 */
public final class ListFactory implements Function0<Object> {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
