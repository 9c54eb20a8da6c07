package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.model.VideoMedia;

/** The player host of a video ad form: the player reports to its form; takes the media the repository hands it. */
public class VideoPlayerHost {
    public final d form;

    public VideoPlayerHost(d videoAd) {
        this.form = videoAd;
    }

    public void a(VideoMedia media) {
        form.z = media;
        form.g.c(form);
    }
}
