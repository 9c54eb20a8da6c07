package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A version in the form major.minor or major.minor.patch. Written to a parcel as its string form (ParcelCreator type 8). */
public final class ParsedVersion implements Parcelable {
    public static final Parcelable.Creator<ParsedVersion> CREATOR = new ParcelCreator(8);
    public final String value;

    private ParsedVersion(String value) {
        this.value = value;
    }

    public static ParsedVersion fromString(String value) throws MalformedFieldValue {
        if (value == null || !value.matches("\\d+\\.\\d+(\\.\\d+)?")) {
            throw new MalformedFieldValue("Malformed version: " + value);
        }
        return new ParsedVersion(value);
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
