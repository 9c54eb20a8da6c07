package io.bidmachine.rendering.model;

/** Events of a video ad form. */
public enum EventType implements AdAction {
    OnMute, OnUnMute, OnProgress, OnComplete, OnPause, OnResume, OnSkip
}
