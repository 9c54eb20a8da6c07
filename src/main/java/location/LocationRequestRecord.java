/*
 * Bundles a LocationRequest with its client identities, three strings, five flags and a long, and
 * writes them as SafeParcel fields: the request as id 1 and the rest as ids 5 to 14 in constructor
 * order.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import app.parcel.ParcelCreator;

/** A location request with its client identities, tags, flags and a time limit (ParcelCreator type 28). */
public final class LocationRequestRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestRecord> CREATOR = new ParcelCreator(28);
    /** The client list a record read without field 5 keeps. */
    public static final List defaultClients = Collections.emptyList();
    public final LocationRequest request;
    public final List<ClientIdentity> clients;
    public final String firstString;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String secondString;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final String thirdString;
    public final long longValue;

    /**
     * Keeps the clients list by reference, so later changes by the caller show in the record and
     * in what it writes.
     */
    public LocationRequestRecord(LocationRequest request, List<ClientIdentity> clients, String firstString, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String secondString, boolean fourthFlag, boolean fifthFlag, String thirdString, long longValue) {
        this.request = request;
        this.clients = clients;
        this.firstString = firstString;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondString = secondString;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.thirdString = thirdString;
        this.longValue = longValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header reserved here gets the object's total length from finishObjectHeader, so
        // every field write has to come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // writeParcelable has the request write itself through its own writeToParcel inside a
        // length-prefixed field.
        SafeParcelWriter.writeParcelable(dest, 1, this.request, flags, false);
        // No ids 2 to 4 are written; SafeParcel readers match fields by id, so the gap needs no
        // placeholder.
        SafeParcelWriter.writeTypedList(dest, 5, this.clients, false);
        SafeParcelWriter.writeString(dest, 6, this.firstString, false);
        // Booleans and the long are always written, even when false or zero, whereas a null
        // request, list or string writes nothing.
        SafeParcelWriter.writeBoolean(dest, 7, this.firstFlag);
        SafeParcelWriter.writeBoolean(dest, 8, this.secondFlag);
        SafeParcelWriter.writeBoolean(dest, 9, this.thirdFlag);
        SafeParcelWriter.writeString(dest, 10, this.secondString, false);
        SafeParcelWriter.writeBoolean(dest, 11, this.fourthFlag);
        SafeParcelWriter.writeBoolean(dest, 12, this.fifthFlag);
        SafeParcelWriter.writeString(dest, 13, this.thirdString, false);
        SafeParcelWriter.writeLong(dest, 14, this.longValue);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
