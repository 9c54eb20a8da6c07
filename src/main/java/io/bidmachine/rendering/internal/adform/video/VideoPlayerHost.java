package io.bidmachine.rendering.internal.adform.video;

/** What a video player plays for: the video ad form. */
public class VideoPlayerHost {

    public final FrameExtractor extractor;

    public VideoPlayerHost(FrameExtractor extractor) {
        this.extractor = extractor;
    }
}
