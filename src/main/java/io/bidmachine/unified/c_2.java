package io.bidmachine.unified;

/** A source that may be switched off; an ad's callback, told of clicks. */
public interface c_2 {
    boolean isEnabled();

    void onAdClicked();
}
