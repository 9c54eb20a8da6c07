/*
 * Keeps a set of download requirements as int bits and parcels the whole set as a single int.
 */
package com.google.android.exoplayer2.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

/** Download requirements as a bit set, parcelled as one int. */
public final class Requirements implements Parcelable {
    private final int requirements;

    public Requirements(int requirements) {
        this.requirements = requirements;
    }

    public int getRequirements() {
        return requirements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entire bit set fits in one int slot, so no per-flag encoding is needed.
        dest.writeInt(requirements);
    }
}
