/*
 * Reports zero windows and zero periods, so no index is valid: uid lookup returns -1 and every
 * indexed getter throws IndexOutOfBoundsException instead of filling the passed Window or Period.
 */
package com.google.android.exoplayer2;

// Timeline without windows or periods.
public final class j1_2 extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
