/*
 * Writes three byte arrays and a string array as one SafeParcelable object, read back by the
 * ParcelCreator of type 16. The constructor's order is the field order, 2 to 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Three byte arrays in fields 2 to 4 and strings in field 5 (ParcelCreator type 16). */
public final class FourByteRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FourByteRecord> CREATOR = new ParcelCreator(16);
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public FourByteRecord(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 is not written, and each null array is omitted because writeNull is false.
        SafeParcelWriter.writeByteArray(dest, 2, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.second, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.third, false);
        // The whole String[] goes into one field as a length followed by its strings; a null array
        // leaves field 5 out.
        SafeParcelWriter.writeStringArray(dest, 5, this.strings, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
