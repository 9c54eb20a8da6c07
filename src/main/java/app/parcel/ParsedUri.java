package app.parcel;

import android.os.Parcelable;

/** An absolute URI (one with a scheme). Written to a parcel as its string form (ParcelCreator type 6). */
public final class ParsedUri extends StringForm {
    public static final Parcelable.Creator<ParsedUri> CREATOR = new ParcelCreator(6);

    private ParsedUri(String value) {
        super(value);
    }

    public static ParsedUri fromString(String value) throws ParsedUriException {
        try {
            if (value == null || new java.net.URI(value).getScheme() == null) {
                throw new ParsedUriException("Not an absolute URI: " + value);
            }
        } catch (java.net.URISyntaxException e) {
            throw new ParsedUriException(e.getMessage());
        }
        return new ParsedUri(value);
    }
}
