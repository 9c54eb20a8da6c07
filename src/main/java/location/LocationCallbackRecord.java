/*
 * Holds one location update registration as final fields and writes them in SafeParcel form, one
 * field id per value from 1 to 6 in constructor order; reading back is done by CREATOR.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelCreator;

/** A location update registration: its kind, request record, binders and pending intent (ParcelCreator default type). */
public final class LocationCallbackRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationCallbackRecord> CREATOR = new ParcelCreator(29);
    public final int intValue;
    public final LocationRequestRecord record;
    public final IBinder firstBinder;
    public final PendingIntent pendingIntent;
    public final IBinder secondBinder;
    public final IBinder thirdBinder;

    public LocationCallbackRecord(int intValue, LocationRequestRecord record, IBinder firstBinder, PendingIntent pendingIntent, IBinder secondBinder, IBinder thirdBinder) {
        this.intValue = intValue;
        this.record = record;
        this.firstBinder = firstBinder;
        this.pendingIntent = pendingIntent;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // writes the total length there, so every field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.intValue);
        // With the false flag a null record, binder or pending intent writes no field at all, so a
        // reader must allow ids 2 to 6 to be missing.
        SafeParcelWriter.writeParcelable(dest, 2, this.record, flags, false);
        SafeParcelWriter.writeIBinder(dest, 3, this.firstBinder, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, this.secondBinder, false);
        SafeParcelWriter.writeIBinder(dest, 6, this.thirdBinder, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
