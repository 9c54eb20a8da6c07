/*
 * Writes a long and three byte arrays as one safe-parcel object, fields 1 to 4 in that order,
 * between the header that beginObjectHeader opens and finishObjectHeader closes with the total
 * length.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A long in field 1 and three byte arrays in fields 2 to 4 (ParcelCreator type 20). */
public final class LongBlobRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LongBlobRecord> CREATOR = new ParcelCreator(20);
    public final long value;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public LongBlobRecord(long value, byte[] first, byte[] second, byte[] third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The long is always written, but each byte array below is skipped when null, so a reader
        // can find any of fields 2 to 4 absent.
        SafeParcelWriter.writeLong(dest, 1, this.value);
        SafeParcelWriter.writeByteArray(dest, 2, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.second, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.third, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
