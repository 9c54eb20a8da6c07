/*
 * Base for records that carry one string in field 1: writeToParcel writes it inside a safe-parcel
 * header, and each subclass CREATOR calls readValue to get the string back before building its own
 * type.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Part of a MultiFieldRecord that holds one string in field 1. */
public abstract class StringRecord extends AbstractSafeParcelable {
    public final String value;

    StringRecord(String value) {
        this.value = value;
    }

    /** Reads field 1 of a record written by writeToParcel, skipping unknown fields. */
    static String readValue(Parcel parcel) {
        // Reads the outer header and returns the position where this object ends, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 1 appears twice the later one wins; if it never appears, value stays null.
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless the reads stopped exactly at end, so a malformed field length fails here
        // instead of yielding a wrong string.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
