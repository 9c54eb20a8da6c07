package app.parcel;

import android.os.Parcelable;

/** A key: a non-empty string without whitespace. Written to a parcel as its string form (ParcelCreator type 0). */
public final class ParsedKey extends StringForm {
    public static final Parcelable.Creator<ParsedKey> CREATOR = new ParcelCreator(0);

    private ParsedKey(String value) {
        super(value);
    }

    public static ParsedKey fromString(String value) throws ParseKeyException {
        if (value == null || !value.matches("\\S+")) {
            throw new ParseKeyException("Invalid key: " + value);
        }
        return new ParsedKey(value);
    }
}
