package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;

import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.internal.event.EventLauncher;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.VideoMedia;

/** A video ad form: its player y, media z, measurer x, media source e and loader g; the form its player reports to. */
public class d extends VideoAdForm {
    public final Context i;
    public final Options f;
    public final io.bidmachine.rendering.VideoMediaSource e;
    public final Object d_3;
    public final Loader g;
    public io.bidmachine.rendering.measurer.f x;
    public volatile BaseVideoPlayer y;
    public volatile VideoMedia z;
    public volatile io.bidmachine.util.ErrorMessage error;

    public d(Context context, Options options, io.bidmachine.rendering.VideoMediaSource source, Object target, Loader loader,
             VideoMeasurer measurer, Notifier notifier, EventLauncher events) {
        super(context, measurer, notifier, events);
        this.i = context;
        this.f = options;
        this.e = source;
        this.d_3 = target;
        this.g = loader;
    }

    /** The ad form failed. */
    public void F(io.bidmachine.util.ErrorMessage error) {
        this.error = error;
    }

    /** Options: l loads media through the repository. */
    public static class Options {
        public final boolean l;

        public Options(boolean throughRepository) {
            this.l = throughRepository;
        }
    }

    /** Prepares the media of a video ad form. */
    public interface Loader {
        void c(d videoAd);
    }
}
