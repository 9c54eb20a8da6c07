package io.bidmachine.utils;

/**
 * A log tag that a component writes its messages under.
 */
public final class i {
    public final String a;

    public i(String tag) {
        this.a = tag;
    }
}
