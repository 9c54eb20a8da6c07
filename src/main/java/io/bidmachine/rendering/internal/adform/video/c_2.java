package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.model.z0;

/** The player host of a video ad form; takes the media the repository hands it. */
public class c_2 {
    public final d a;

    public c_2(d videoAd) {
        this.a = videoAd;
    }

    public void a(z0 media) {
        a.z = media;
        a.g.c(a);
    }
}
