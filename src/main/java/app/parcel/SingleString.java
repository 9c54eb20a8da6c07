/*
 * Writes one string as field 2 of a safe-parcel object, with no field 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One string in field 2 (ParcelCreator type 24). */
public final class SingleString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleString> CREATOR = new ParcelCreator(24);
    public final String value;

    public SingleString(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // writeNull is false, so a null value leaves the object empty: only the header and its
        // length are written.
        SafeParcelWriter.writeString(dest, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
