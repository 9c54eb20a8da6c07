/*
 * Wraps a checked int code; writeToParcel writes just the int, with no header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A non-negative error code. Written to a parcel as the code (ParcelCreator type 23). */
public final class ErrorCode implements Parcelable {
    public static final Parcelable.Creator<ErrorCode> CREATOR = new ParcelCreator(23);
    public final int code;

    /**
     * Private, so within this class instances come only from fromCode.
     */
    private ErrorCode(int code) {
        this.code = code;
    }

    public static ErrorCode fromCode(int code) throws ErrorCodeException {
        // Zero passes; -3 throws an ErrorCodeException that keeps -3 in its code field.
        if (code < 0) {
            throw new ErrorCodeException(code);
        }
        return new ErrorCode(code);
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
