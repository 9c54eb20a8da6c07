/*
 * Writes three strings and a nullable Boolean as fields 2 to 5 of one safe-parcel object, in
 * field-number order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A string, an optional boolean and two strings in fields 2 to 5 (ParcelCreator type 18). */
public final class OptionalLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OptionalLabel> CREATOR = new ParcelCreator(18);
    public final String first;
    /**
     * Boxed so the flag can be absent: null writes no field 3, while true or false is written as a
     * boolean field.
     */
    public final Boolean flag;
    public final String second;
    public final String third;

    public OptionalLabel(String first, Boolean flag, String second, String third) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.first, false);
        // With writeNull false, a null value here or in any of the string writes around it leaves
        // its field out altogether.
        SafeParcelWriter.writeBooleanObject(dest, 3, this.flag, false);
        SafeParcelWriter.writeString(dest, 4, this.second, false);
        SafeParcelWriter.writeString(dest, 5, this.third, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
