package io.bidmachine.iab.mraid;

/**
 * The MRAID state of a creative ("loading", "default", "expanded", "resized", "hidden").
 */
public class MraidState {
    public String value = "loading";
}
