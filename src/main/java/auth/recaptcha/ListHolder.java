/*
 * Parcelable pair of lists in the safe-parcel format. The constructor turns a null argument into
 * an empty list, so neither field is ever null and the writer always has a list to emit.
 * writeToParcel writes the primary list as field 1 and the secondary list as field 2 inside one
 * object header.
 */
package auth.recaptcha;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListHolder> CREATOR = new ListCreator(6);
    public final List primaryList;
    public final List secondaryList;

    public ListHolder(ArrayList arrayList, ArrayList arrayList2) {
        arrayList = arrayList == null ? new ArrayList() : arrayList;
        this.primaryList = arrayList;
        arrayList2 = arrayList2 == null ? new ArrayList() : arrayList2;
        this.secondaryList = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.primaryList, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.secondaryList, false);
        // Closing the header records the total length measured from the position that
        // beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
