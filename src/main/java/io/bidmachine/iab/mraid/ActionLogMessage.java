/*
 * Deferred log text for an MRAID action. The text is built only when invoke is called, and value
 * gets the prefix that kind selects.
 */
package io.bidmachine.iab.mraid;

import kotlin.jvm.functions.Function0;

/** A log line built when it is written: the action that kind names, with its value. */
public final class ActionLogMessage implements Function0<String> {
    public final String value;
    public final int kind;

    public ActionLogMessage(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        // For example, kind 25 with value "clip" gives "play: clip".
        switch (kind) {
            case 19:
                return "hide: " + value;
            case 24:
                return "pause: " + value;
            case 25:
                return "play: " + value;
            case 26:
                return "repeat: " + value;
            case 27:
                return "request permission: " + value;
            case 28:
                return "show: " + value;
            // Any other kind, for example 20, yields value alone with no prefix.
            default:
                return value;
        }
    }
}
