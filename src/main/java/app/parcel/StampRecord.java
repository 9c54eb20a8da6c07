/*
 * Holds a stamp string written by StringRecord.writeToParcel; its CREATOR rebuilds it from
 * StringRecord.readValue, so a parcel lacking field 1 yields a StampRecord with a null value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a MultiFieldRecord: a stamp, one string in field 1. */
public final class StampRecord extends StringRecord {
    public static final Parcelable.Creator<StampRecord> CREATOR = new Parcelable.Creator<StampRecord>() {
        @Override
        public StampRecord createFromParcel(Parcel parcel) {
            return new StampRecord(readValue(parcel));
        }

        @Override
        public StampRecord[] newArray(int size) {
            return new StampRecord[size];
        }
    };

    public StampRecord(String value) {
        super(value);
    }
}
