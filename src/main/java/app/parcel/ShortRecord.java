/*
 * Writes an int and two shorts as fields 1 to 3 of one safe-parcel object; primitives have no null
 * case, so all three fields are always present.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An int and two shorts in fields 1, 2 and 3 (ParcelCreator type 9). */
public final class ShortRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShortRecord> CREATOR = new ParcelCreator(9);
    public final int value;
    public final short firstShort;
    public final short secondShort;

    public ShortRecord(int value, short firstShort, short secondShort) {
        this.value = value;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.value);
        // Each short is written under its own field id, 2 and then 3, so a reader has to match
        // those ids rather than the declaration order.
        SafeParcelWriter.writeShort(dest, 2, this.firstShort);
        SafeParcelWriter.writeShort(dest, 3, this.secondShort);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
