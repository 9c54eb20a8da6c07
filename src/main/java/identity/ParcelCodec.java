package identity;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes call arguments into a binder parcel. */
public final class ParcelCodec {
    public static final ClassLoader classLoader = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }

    /** A presence flag, then the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
