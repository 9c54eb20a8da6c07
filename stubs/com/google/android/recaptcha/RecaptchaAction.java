// Stand-in for the reCAPTCHA SDK's RecaptchaAction: a named action.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return action;
    }
}
