package io.bidmachine.rendering;

/** Where a video ad form's media comes from. */
public interface VideoMediaSource {
}
