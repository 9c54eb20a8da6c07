/*
 * Holds one string through StringRecord; CREATOR rebuilds an instance from a parcel with
 * StringRecord's readValue.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a MultiFieldRecord: an auxiliary value, one string in field 1. */
public final class AuxRecord extends StringRecord {
    /**
     * This record has its own creator instead of a ParcelCreator type.
     */
    public static final Parcelable.Creator<AuxRecord> CREATOR = new Parcelable.Creator<AuxRecord>() {
        @Override
        public AuxRecord createFromParcel(Parcel parcel) {
            return new AuxRecord(readValue(parcel));
        }

        @Override
        public AuxRecord[] newArray(int size) {
            return new AuxRecord[size];
        }
    };

    public AuxRecord(String value) {
        super(value);
    }
}
