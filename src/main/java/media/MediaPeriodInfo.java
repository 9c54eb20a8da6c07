package media;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The media periods gathered for a queue update; bridge() hands them on as a fixed list.
 */
public final class MediaPeriodInfo {
    private final List<MediaSource.MediaPeriodId> periods;

    public MediaPeriodInfo(List<MediaSource.MediaPeriodId> periods) {
        this.periods = periods;
    }

    public List<MediaSource.MediaPeriodId> bridge() {
        return Collections.unmodifiableList(new ArrayList<>(periods));
    }
}
