package io.bidmachine.utils;

/**
 * A log tag that a component writes its messages under.
 */
public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
