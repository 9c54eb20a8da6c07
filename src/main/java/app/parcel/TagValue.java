package app.parcel;

import android.os.Parcelable;

/** A tag in the form name:value with a non-empty name. Written to a parcel as its string form (ParcelCreator type 3). */
public final class TagValue extends StringForm {
    public static final Parcelable.Creator<TagValue> CREATOR = new ParcelCreator(3);

    private TagValue(String value) {
        super(value);
    }

    public static TagValue fromString(String value) throws TagValueException {
        if (value == null || value.indexOf(':') <= 0) {
            throw new TagValueException("Invalid tag: " + value);
        }
        return new TagValue(value);
    }
}
