/*
 * Writes three strings and a byte array as one SafeParcelable object, read back by the
 * ParcelCreator of type 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Three strings and a byte array (fields 3, 4, 5 and 2), read by ParcelCreator type 1. */
public final class CredentialRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialRecord> CREATOR = new ParcelCreator(1);
    public final String first;
    public final String second;
    public final String third;
    public final byte[] bytes;

    public CredentialRecord(String first, String second, String third, byte[] bytes) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Fields go out in number order, so the byte array, last in the constructor, is written
        // first as field 2; field 1 is never written.
        SafeParcelWriter.writeByteArray(dest, 2, this.bytes, false);
        // Null strings, like a null array, are omitted because writeNull is false.
        SafeParcelWriter.writeString(dest, 3, this.first, false);
        SafeParcelWriter.writeString(dest, 4, this.second, false);
        SafeParcelWriter.writeString(dest, 5, this.third, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
