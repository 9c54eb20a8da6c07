package io.bidmachine.media3.common.text;

import java.util.Collections;
import java.util.List;

/**
 * The subtitle cues shown at one time.
 */
public final class c_2 {

    public static final c_2 b = new c_2(Collections.emptyList());

    public final List<?> a;

    public c_2(List<?> cues) {
        this.a = cues;
    }
}
