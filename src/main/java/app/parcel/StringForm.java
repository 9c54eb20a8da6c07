package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A parsed value that is written to a parcel as its string form. */
public abstract class StringForm implements Parcelable {
    public final String value;

    StringForm(String value) {
        this.value = value;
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
