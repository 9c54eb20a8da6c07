package io.bidmachine.iab.mraid;

/** The orientation an MRAID creative asks for. */
public final class MraidOrientationProperties {
}
