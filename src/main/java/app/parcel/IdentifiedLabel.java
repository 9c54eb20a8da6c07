/*
 * Packs its three values into one SafeParcelable object for the ParcelCreator of type 17 to read;
 * field 1 is not used.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An int, a label and an int in fields 2, 3 and 4 (ParcelCreator type 17). */
public final class IdentifiedLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdentifiedLabel> CREATOR = new ParcelCreator(17);
    public final int firstInt;
    public final String label;
    public final int lastInt;

    public IdentifiedLabel(int firstInt, String label, int lastInt) {
        this.firstInt = firstInt;
        this.label = label;
        this.lastInt = lastInt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Ints are always written, even 0, so fields 2 and 4 are always present.
        SafeParcelWriter.writeInt(dest, 2, this.firstInt);
        // A null label is left out because writeNull is false, so field 3 may be missing.
        SafeParcelWriter.writeString(dest, 3, this.label, false);
        SafeParcelWriter.writeInt(dest, 4, this.lastInt);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
