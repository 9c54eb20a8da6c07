package io.bidmachine.rendering.model;

/** Events of an ad form: video events, then the HTML form's close, custom close, navigate and expand. */
public enum EventType implements AdAction {
    OnMute, OnUnMute, OnProgress, OnComplete, OnPause, OnResume, OnSkip, OnClose, OnUseCustomClose, OnNavigate, OnExpand
}
