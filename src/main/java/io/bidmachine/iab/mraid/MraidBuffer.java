package io.bidmachine.iab.mraid;

/**
 * Collects MRAID script text of one kind.
 */
public final class MraidBuffer {
    public final int kind;
    public final StringBuilder text = new StringBuilder();

    public MraidBuffer(int kind) {
        this.kind = kind;
    }
}
