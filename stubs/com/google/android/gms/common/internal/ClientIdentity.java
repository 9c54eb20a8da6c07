// Stand-in for Google Play services' ClientIdentity: a calling app's uid and package, parcelable.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientIdentity implements Parcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel parcel) {
            return new ClientIdentity(parcel.readInt(), parcel.readString());
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain int then string, unlike Play services, which writes this class in
        // SafeParcelWriter's field-tagged layout.
        dest.writeInt(uid);
        dest.writeString(packageName);
    }
}
