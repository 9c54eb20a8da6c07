/*
 * Writes LongBlobRecord items the same way ItemList writes its items: one safe-parcel object
 * holding the typed list in field 1, each element written by its own writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** A list of LongBlobRecords in field 1 (ParcelCreator type 21). */
public final class ItemListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new ParcelCreator(21);
    public final List<LongBlobRecord> items;

    public ItemListHolder(List<LongBlobRecord> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null list is left out entirely rather than written as an empty field, because
        // writeNull is false.
        SafeParcelWriter.writeTypedList(dest, 1, this.items, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
