/*
 * Writes five byte arrays as one SafeParcelable object, read back by the ParcelCreator of type 15.
 * The constructor's order maps straight to fields 2 to 6, and field 1 is not written.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Five byte arrays in fields 2 to 6 (ParcelCreator type 15). */
public final class FiveByteRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FiveByteRecord> CREATOR = new ParcelCreator(15);
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    public FiveByteRecord(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header position from beginObjectHeader is handed to finishObjectHeader, which writes
        // the object's size once all fields are in.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Each array is left out when null because writeNull is false, so a reader can find any of
        // fields 2 to 6 missing.
        SafeParcelWriter.writeByteArray(dest, 2, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.second, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.third, false);
        SafeParcelWriter.writeByteArray(dest, 5, this.fourth, false);
        SafeParcelWriter.writeByteArray(dest, 6, this.fifth, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
