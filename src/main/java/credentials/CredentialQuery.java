/*
 * Carries a query string for the identity service, written by writeToParcel as safe-parcel field 1
 * within an object header.
 */
package credentials;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Request sent to the identity service. */
public final class CredentialQuery extends AbstractSafeParcelable {
    public final String query;

    public CredentialQuery(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader uses this position to record the written length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // false means a null query leaves field 1 absent.
        SafeParcelWriter.writeString(parcel, 1, query, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
