/*
 * Writes one boolean as a SafeParcelable object; reading is left to the ParcelCreator built with
 * type 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One boolean in field 1 (ParcelCreator type 5). */
public final class BooleanFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanFlag> CREATOR = new ParcelCreator(5);
    public final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves the object header and returns its position, and
        // finishObjectHeader fills in the size once field 1 is written, so the two calls must
        // bracket every field.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
