package io.bidmachine.media3.extractor.mp4;

import io.bidmachine.rendering.internal.f0_2;

/**
 * Converts stored values to the type a getter asks for; b reads values as text.
 */
public final class k_2 {
    public final int a;
    public final Object b;

    public k_2(int kind) {
        this.a = kind;
        this.b = new f0_2();
    }

    /** The value as an int, or null when it is none or not a number. */
    public Integer l(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = ((f0_2) b).u(value);
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            io.bidmachine.core.a_2.i(e);
            return null;
        }
    }

    /** The value as text. */
    public String A(Object value) {
        return ((f0_2) b).u(value);
    }
}
