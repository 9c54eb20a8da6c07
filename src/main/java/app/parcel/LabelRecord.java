/*
 * Carries a label string in the StringRecord layout; its CREATOR hands the parcel to
 * StringRecord.readValue, so a parcel without field 1 gives a LabelRecord whose value is null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a MultiFieldRecord: a label, one string in field 1. */
public final class LabelRecord extends StringRecord {
    public static final Parcelable.Creator<LabelRecord> CREATOR = new Parcelable.Creator<LabelRecord>() {
        @Override
        public LabelRecord createFromParcel(Parcel parcel) {
            return new LabelRecord(readValue(parcel));
        }

        @Override
        public LabelRecord[] newArray(int size) {
            return new LabelRecord[size];
        }
    };

    public LabelRecord(String value) {
        super(value);
    }
}
