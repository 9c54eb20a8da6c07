// Stand-in for an R8 class placed in the Ads SDK package: media3's transport stream track id generator (ids first, first+step, ...; format ids "program/id").
package com.google.android.gms.internal.ads;

public final class ja_2 {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int first;
    private final int step;
    /** The current track id. */
    public int d = ID_UNSET;
    /** The current format id. */
    public String e;

    public ja_2(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.first = firstTrackId;
        this.step = trackIdIncrement;
    }

    /** Moves to the next id. */
    public void a() {
        d = d == ID_UNSET ? first : d + step;
        e = prefix + d;
    }

    /** Throws if no id was generated yet. */
    public void b() {
        if (d == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
