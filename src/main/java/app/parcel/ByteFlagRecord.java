/*
 * Writes a byte array and a boolean as one SafeParcelable object, read back by the ParcelCreator
 * of type 14.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A byte array in field 2 and a boolean in field 1 (ParcelCreator type 14). */
public final class ByteFlagRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteFlagRecord> CREATOR = new ParcelCreator(14);
    public final byte[] bytes;
    public final boolean flag;

    public ByteFlagRecord(byte[] bytes, boolean flag) {
        this.bytes = bytes;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The boolean goes first as field 1 even though the constructor takes it second; a boolean
        // is always written.
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        // With writeNull false, a null array is left out of the parcel instead of being written as
        // an empty field.
        SafeParcelWriter.writeByteArray(dest, 2, this.bytes, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
