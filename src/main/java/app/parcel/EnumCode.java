/*
 * Wraps an int code that fromCode checks; the constructor is private, so in this class only
 * fromCode creates instances.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A non-negative enumeration code. Written to a parcel as the code (ParcelCreator type 19). */
public final class EnumCode implements Parcelable {
    public static final Parcelable.Creator<EnumCode> CREATOR = new ParcelCreator(19);
    public final int code;

    private EnumCode(int code) {
        this.code = code;
    }

    public static EnumCode fromCode(int code) throws EnumCodeException {
        // Only negatives are rejected: -1 throws with "Unknown code -1", while 0 and any positive
        // code pass.
        if (code < 0) {
            throw new EnumCodeException("Unknown code " + code);
        }
        return new EnumCode(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
