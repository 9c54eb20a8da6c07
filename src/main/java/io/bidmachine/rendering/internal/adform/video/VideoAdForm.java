package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.bidmachine.rendering.internal.event.EventLauncher;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.util.ErrorMessage;

/**
 * The video ad form: it shows the player's view in its own, tells its listener (notifier) when the
 * video starts or fails, and fires the video's ad events.
 */
public class VideoAdForm {

    /** Hears the start and failure of the video. */
    public interface Notifier {
        void notifyStart(VideoAdForm form);

        void notifyError(VideoAdForm form, ErrorMessage errorMessage);
    }

    public final VideoMeasurer measurer;
    public final Notifier notifier;
    public final EventLauncher events;
    public final FrameLayout container;
    public View videoView;
    public volatile boolean rendering;

    public VideoAdForm(Context context, VideoMeasurer measurer, Notifier notifier, EventLauncher events) {
        this.measurer = measurer;
        this.notifier = notifier;
        this.events = events;
        this.container = new FrameLayout(context);
    }

    public View getView() {
        return container;
    }

    /** A failure that does not end the video is only logged. */
    public void reportError(ErrorMessage errorMessage) {
        Log.w("VideoAdForm", String.valueOf(errorMessage));
    }

    public void startRendering() {
        rendering = true;
        container.setVisibility(View.VISIBLE);
    }

    /** Puts the player's view back into the form, if it is not there. */
    public void attachSurface() {
        View view = videoView;
        if (view != null && view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
