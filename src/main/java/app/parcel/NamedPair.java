/*
 * Writes two strings into one safe-parcel object as fields 2 and 3, leaving field 1 unused.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A pair of strings in fields 2 and 3 (ParcelCreator type 4). */
public final class NamedPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedPair> CREATOR = new ParcelCreator(4);
    public final String first;
    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null string is omitted rather than written as a null marker, so either field can be
        // missing when the object is read.
        SafeParcelWriter.writeString(dest, 2, this.first, false);
        SafeParcelWriter.writeString(dest, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
