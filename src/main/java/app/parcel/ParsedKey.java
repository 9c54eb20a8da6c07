package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A key: a non-empty string without whitespace. Written to a parcel as its string form (ParcelCreator type 0). */
public final class ParsedKey implements Parcelable {
    public static final Parcelable.Creator<ParsedKey> CREATOR = new ParcelCreator(0);
    public final String value;

    private ParsedKey(String value) {
        this.value = value;
    }

    public static ParsedKey fromString(String value) throws ParseKeyException {
        if (value == null || !value.matches("\\S+")) {
            throw new ParseKeyException("Invalid key: " + value);
        }
        return new ParsedKey(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
