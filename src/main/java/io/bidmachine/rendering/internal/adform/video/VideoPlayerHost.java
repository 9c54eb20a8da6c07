package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.model.z0;

/** The player host of a video ad form: the player reports to its form; takes the media the repository hands it. */
public class VideoPlayerHost {
    public final d extractor;

    public VideoPlayerHost(d videoAd) {
        this.extractor = videoAd;
    }

    public void a(z0 media) {
        extractor.z = media;
        extractor.g.c(extractor);
    }
}
