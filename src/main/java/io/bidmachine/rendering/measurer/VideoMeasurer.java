package io.bidmachine.rendering.measurer;

/** Measures how a video ad form is played. */
public interface VideoMeasurer extends Measurer {

    void onVolumeChange(float volume);

    void onComplete();

    void onPause();

    void onResume();

    void onSkip();
}
