package app.parcel;

import android.os.Parcelable;

/** A configured number; the empty string means unset. Written to a parcel as its string form (ParcelCreator type 2). */
public final class ConfigValue extends StringForm {
    public static final Parcelable.Creator<ConfigValue> CREATOR = new ParcelCreator(2);

    private ConfigValue(String value) {
        super(value);
    }

    public static ConfigValue fromString(String value) throws ConfigValueException {
        if (!value.isEmpty() && !value.matches("-?\\d+")) {
            throw new ConfigValueException("Not a number: " + value);
        }
        return new ConfigValue(value);
    }
}
