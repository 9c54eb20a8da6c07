package io.bidmachine.media3.common.text;

/** A subtitle cue: its text and the line it is placed on (e, with f the line type). */
public final class Cue {
    /** A line or line type that is not set. */
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public final CharSequence text;
    public final float e;
    public final int f;

    public Cue(CharSequence text, float line, int lineType) {
        this.text = text;
        this.e = line;
        this.f = lineType;
    }

    /** A builder holding this cue's values. */
    public Builder a() {
        Builder builder = new Builder();
        builder.text = text;
        builder.e = e;
        builder.f = f;
        return builder;
    }

    public static final class Builder {
        public CharSequence text;
        public float e = DIMEN_UNSET;
        public int f = TYPE_UNSET;

        public Cue a() {
            return new Cue(text, e, f);
        }
    }
}
