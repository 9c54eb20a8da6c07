// Stand-in for a Firebase Auth safe-parcel creator (kind 14: UserEvent): reads and writes its fields 2 to 6.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.EventParams;
import app.consent.UserEvent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes and reads a UserEvent as a safe-parcel object with fields 2 to 6, skipping unknown field
 * ids; the kind given to the constructor is stored but never changes what is built.
 */
public final class t_2 implements Parcelable.Creator<UserEvent> {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    public static void a(UserEvent event, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, event.name, false);
        SafeParcelWriter.writeParcelable(dest, 3, event.params, flags, false);
        SafeParcelWriter.writeString(dest, 4, event.origin, false);
        SafeParcelWriter.writeLong(dest, 5, event.timestamp);
        SafeParcelWriter.writeLong(dest, 6, event.duration);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public UserEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0;
        long duration = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 6: duration = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserEvent(name, params, origin, timestamp, duration);
    }

    @Override
    public UserEvent[] newArray(int size) {
        return new UserEvent[size];
    }
}
