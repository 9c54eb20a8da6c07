/*
 * Writes one boolean as a SafeParcelable object in field 1, read back by the ParcelCreator of type
 * 12; the layout matches BooleanFlag and only the creator type differs.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One boolean in field 1 (ParcelCreator type 12). */
public final class FlagRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagRecord> CREATOR = new ParcelCreator(12);
    public final boolean flag;

    public FlagRecord(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A boolean has no null case, so field 1 is always present.
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
