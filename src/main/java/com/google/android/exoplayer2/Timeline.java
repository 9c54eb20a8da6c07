package com.google.android.exoplayer2;

/** The structure of the media being played: windows, and the periods they span. */
public abstract class Timeline {

    /** Holds the data of one window. */
    public static final class Window {
    }

    /** Holds the data of one period. */
    public static final class Period {
    }

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}
