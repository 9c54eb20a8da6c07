package io.bidmachine.rendering.internal;

/** An ad object whose sound can be muted and unmuted by an element. */
public interface SoundControl {

    void mute(Integer elementId);

    void unmute(Integer elementId);
}
