/*
 * Nests four records inside one SafeParcelable object, written in field order 1 to 4 between one
 * header and its size. Each nested record writes itself inside its own field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Four nested records in fields 1 to 4 (ParcelCreator type 10). */
public final class CompositeRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CompositeRecord> CREATOR = new ParcelCreator(10);
    public final ItemList itemList;
    public final BytePair bytePair;
    public final FlagRecord flagRecord;
    public final ByteFlagRecord byteFlagRecord;

    public CompositeRecord(ItemList itemList, BytePair bytePair, FlagRecord flagRecord, ByteFlagRecord byteFlagRecord) {
        this.itemList = itemList;
        this.bytePair = bytePair;
        this.flagRecord = flagRecord;
        this.byteFlagRecord = byteFlagRecord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // flags is passed through to each nested writeToParcel; a null record is left out because
        // writeNull is false, so any of the four can be absent.
        SafeParcelWriter.writeParcelable(dest, 1, this.itemList, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.bytePair, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.flagRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.byteFlagRecord, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
