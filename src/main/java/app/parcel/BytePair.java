/*
 * Writes two byte arrays as one SafeParcelable object; the constructor's order is the field order,
 * so first goes to field 1 and second to field 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two byte arrays in fields 1 and 2 (ParcelCreator type 13). */
public final class BytePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytePair> CREATOR = new ParcelCreator(13);
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null array is skipped rather than written because writeNull is false, so a reader
        // finds that field missing.
        SafeParcelWriter.writeByteArray(dest, 1, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
