/*
 * Holds a scope string in the StringRecord layout; createFromParcel reads it through
 * StringRecord.readValue, so a parcel with no field 1 leaves the new record's value null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a MultiFieldRecord: a scope, one string in field 1. */
public final class ScopeRecord extends StringRecord {
    public static final Parcelable.Creator<ScopeRecord> CREATOR = new Parcelable.Creator<ScopeRecord>() {
        @Override
        public ScopeRecord createFromParcel(Parcel parcel) {
            return new ScopeRecord(readValue(parcel));
        }

        @Override
        public ScopeRecord[] newArray(int size) {
            return new ScopeRecord[size];
        }
    };

    public ScopeRecord(String value) {
        super(value);
    }
}
