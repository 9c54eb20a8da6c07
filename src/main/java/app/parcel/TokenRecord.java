/*
 * Holds a token string in the StringRecord layout; its CREATOR delegates to
 * StringRecord.readValue, so every subclass parses the same way and an absent field 1 gives a null
 * value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Part of a MultiFieldRecord: a token, one string in field 1. */
public final class TokenRecord extends StringRecord {
    public static final Parcelable.Creator<TokenRecord> CREATOR = new Parcelable.Creator<TokenRecord>() {
        @Override
        public TokenRecord createFromParcel(Parcel parcel) {
            return new TokenRecord(readValue(parcel));
        }

        @Override
        public TokenRecord[] newArray(int size) {
            return new TokenRecord[size];
        }
    };

    public TokenRecord(String value) {
        super(value);
    }
}
