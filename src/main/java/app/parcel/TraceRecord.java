/*
 * Holds a trace id string in the StringRecord layout; createFromParcel reads it through
 * StringRecord.readValue, so a parcel without field 1 produces a TraceRecord with a null value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a MultiFieldRecord: a trace id, one string in field 1. */
public final class TraceRecord extends StringRecord {
    public static final Parcelable.Creator<TraceRecord> CREATOR = new Parcelable.Creator<TraceRecord>() {
        @Override
        public TraceRecord createFromParcel(Parcel parcel) {
            return new TraceRecord(readValue(parcel));
        }

        @Override
        public TraceRecord[] newArray(int size) {
            return new TraceRecord[size];
        }
    };

    public TraceRecord(String value) {
        super(value);
    }
}
