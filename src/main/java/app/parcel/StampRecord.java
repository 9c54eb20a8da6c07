package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Part of a MultiFieldRecord: a stamp, one string in field 1. */
public final class StampRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StampRecord> CREATOR = new Parcelable.Creator<StampRecord>() {
        @Override
        public StampRecord createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String value = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    value = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StampRecord(value);
        }

        @Override
        public StampRecord[] newArray(int size) {
            return new StampRecord[size];
        }
    };
    public final String value;

    public StampRecord(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
