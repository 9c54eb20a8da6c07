package app.parcel;

import android.os.Parcelable;

/** A version in the form major.minor or major.minor.patch. Written to a parcel as its string form (ParcelCreator type 8). */
public final class ParsedVersion extends StringForm {
    public static final Parcelable.Creator<ParsedVersion> CREATOR = new ParcelCreator(8);

    private ParsedVersion(String value) {
        super(value);
    }

    public static ParsedVersion fromString(String value) throws ParsedVersionException {
        if (value == null || !value.matches("\\d+\\.\\d+(\\.\\d+)?")) {
            throw new ParsedVersionException("Malformed version: " + value);
        }
        return new ParsedVersion(value);
    }
}
