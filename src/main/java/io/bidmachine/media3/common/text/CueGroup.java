package io.bidmachine.media3.common.text;

import java.util.Collections;
import java.util.List;

/**
 * The subtitle cues shown at one time.
 */
public final class CueGroup {

    public static final CueGroup b = new CueGroup(Collections.emptyList());

    public final List<?> a;

    public CueGroup(List<?> cues) {
        this.a = cues;
    }
}
