package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A configured number; the empty string means unset. Written to a parcel as its string form (ParcelCreator type 2). */
public final class ConfigValue implements Parcelable {
    public static final Parcelable.Creator<ConfigValue> CREATOR = new ParcelCreator(2);
    public final String value;

    private ConfigValue(String value) {
        this.value = value;
    }

    public static ConfigValue fromString(String value) throws ConfigValueException {
        if (!value.isEmpty() && !value.matches("-?\\d+")) {
            throw new ConfigValueException("Not a number: " + value);
        }
        return new ConfigValue(value);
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
