/*
 * Rebuilds a ListHolder from a safe-parcel object: it walks the object's fields up to the end its
 * header gives, reads fields 1 and 2 as lists of Bundles and skips any other field.
 */
package auth.recaptcha;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a ListHolder back: its two typed lists in fields 1 and 2, each element a Bundle. type is
 * the record type this creator was made for (6 for ListHolder).
 */
public final class ListCreator implements Parcelable.Creator<ListHolder> {
    public final int type;

    public ListCreator(int type) {
        this.type = type;
    }

    @Override
    public ListHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList primary = null;
        ArrayList secondary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // A field that was never written leaves its list null, and a repeated field
                // replaces the list read before it.
                primary = SafeParcelReader.createTypedList(parcel, header, Bundle.CREATOR);
            } else if (fieldId == 2) {
                secondary = SafeParcelReader.createTypedList(parcel, header, Bundle.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the reads did not stop exactly at the object's end, for example after a field
        // length that ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ListHolder(primary, secondary);
    }

    @Override
    public ListHolder[] newArray(int size) {
        return new ListHolder[size];
    }
}
