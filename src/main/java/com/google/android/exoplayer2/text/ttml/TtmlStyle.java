package com.google.android.exoplayer2.text.ttml;

/**
 * A TTML style; chain() chains another style into this one, filling what this one leaves unset.
 */
public final class TtmlStyle {
    public String fontFamily;
    public Integer fontColor;
    public Float fontSize;

    public TtmlStyle chain(TtmlStyle ancestor) {
        if (ancestor != null) {
            if (fontFamily == null) {
                fontFamily = ancestor.fontFamily;
            }
            if (fontColor == null) {
                fontColor = ancestor.fontColor;
            }
            if (fontSize == null) {
                fontSize = ancestor.fontSize;
            }
        }
        return this;
    }
}
