/*
 * Writes a list of ShortRecord items as one safe-parcel object whose only field is 1; CREATOR is
 * the ParcelCreator made for reading it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** A list of ShortRecords in field 1 (ParcelCreator type 7). */
public final class ItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(7);
    public final List<ShortRecord> items;

    public ItemList(List<ShortRecord> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null items list writes no field 1 at all, so the object holds
        // only its header.
        SafeParcelWriter.writeTypedList(dest, 1, this.items, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
