/*
 * Bundles ten nested records into one safe-parcel object, each as its own field from 2 to 11;
 * field 1 is never written. writeToParcel passes the caller's flags down, so every nested record
 * writes itself with the same flags. finishObjectHeader then fills in the outer length that
 * beginObjectHeader reserved.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Ten optional nested records in fields 2 to 11 (ParcelCreator type 11). */
public final class MultiFieldRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MultiFieldRecord> CREATOR = new ParcelCreator(11);
    public final SingleString singleString;
    public final ItemListHolder itemListHolder;
    public final BooleanFlag booleanFlag;
    public final AuxRecord auxRecord;
    public final LabelRecord labelRecord;
    public final TokenRecord tokenRecord;
    public final SingleFlag singleFlag;
    public final StampRecord stampRecord;
    public final ScopeRecord scopeRecord;
    public final TraceRecord traceRecord;

    /**
     * Any argument may be null, and the matching field is then simply absent from the parcel.
     */
    public MultiFieldRecord(SingleString singleString, ItemListHolder itemListHolder, BooleanFlag booleanFlag, AuxRecord auxRecord, LabelRecord labelRecord, TokenRecord tokenRecord, SingleFlag singleFlag, StampRecord stampRecord, ScopeRecord scopeRecord, TraceRecord traceRecord) {
        this.singleString = singleString;
        this.itemListHolder = itemListHolder;
        this.booleanFlag = booleanFlag;
        this.auxRecord = auxRecord;
        this.labelRecord = labelRecord;
        this.tokenRecord = tokenRecord;
        this.singleFlag = singleFlag;
        this.stampRecord = stampRecord;
        this.scopeRecord = scopeRecord;
        this.traceRecord = traceRecord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // writeNull is false for every field, so a null nested record writes neither header nor
        // body; a record with only labelRecord set, for example, produces just field 6 inside the
        // outer header.
        SafeParcelWriter.writeParcelable(dest, 2, this.singleString, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.itemListHolder, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.booleanFlag, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.auxRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, this.labelRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, this.tokenRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.singleFlag, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.stampRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.scopeRecord, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.traceRecord, flags, false);
        // Must come last: it patches the size slot reserved at start with the number of bytes
        // written since, so a write moved below it would fall outside the object.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
