/*
 * Wraps an account name as a safe parcelable. writeToParcel writes it as field 1 inside an object
 * header, the layout the identity service reads.
 */
package credentials;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Request sent to the identity service. */
public final class AccountRequest extends AbstractSafeParcelable {
    public final String account;

    public AccountRequest(String account) {
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by finishObjectHeader to fill in the object's
        // length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null account is left out rather than written as an explicit null.
        SafeParcelWriter.writeString(parcel, 1, account, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
