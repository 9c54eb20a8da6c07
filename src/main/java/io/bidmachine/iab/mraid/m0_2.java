package io.bidmachine.iab.mraid;

/**
 * One of several small factories, chosen by kind; kind 25 makes the subtitle parsers of the
 * media extractors.
 */
public final class m0_2 {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }
}
