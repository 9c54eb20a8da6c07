package com.google.android.exoplayer2.mediacodec;

/** Codec information, as a ParamSource names it. */
public final class o_2 {
}
