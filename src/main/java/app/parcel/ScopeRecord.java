package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Part of a MultiFieldRecord: a scope, one string in field 1. */
public final class ScopeRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeRecord> CREATOR = new Parcelable.Creator<ScopeRecord>() {
        @Override
        public ScopeRecord createFromParcel(Parcel parcel) {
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
            return new ScopeRecord(value);
        }

        @Override
        public ScopeRecord[] newArray(int size) {
            return new ScopeRecord[size];
        }
    };
    public final String value;

    public ScopeRecord(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
