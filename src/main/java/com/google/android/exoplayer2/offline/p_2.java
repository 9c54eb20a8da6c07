package com.google.android.exoplayer2.offline;

/** A running download step; a() cancels it. */
public final class p_2 {
    public volatile boolean canceled;

    public void a() {
        canceled = true;
    }
}
