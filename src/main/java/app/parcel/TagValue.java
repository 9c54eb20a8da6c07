package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A tag in the form name:value with a non-empty name. Written to a parcel as its string form (ParcelCreator type 3). */
public final class TagValue implements Parcelable {
    public static final Parcelable.Creator<TagValue> CREATOR = new ParcelCreator(3);
    public final String value;

    private TagValue(String value) {
        this.value = value;
    }

    public static TagValue fromString(String value) throws TagValueException {
        if (value == null || value.indexOf(':') <= 0) {
            throw new TagValueException("Invalid tag: " + value);
        }
        return new TagValue(value);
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
