/*
 * Carries a credential id for the identity service; writeToParcel stores it as safe-parcel field 1
 * between header begin and finish.
 */
package credentials;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Request sent to the identity service. */
public final class CredentialRequest extends AbstractSafeParcelable {
    public final String id;

    public CredentialRequest(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep the start position: finishObjectHeader back-fills the object's size there.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // false leaves field 1 out when id is null.
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
