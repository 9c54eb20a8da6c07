/*
 * Proxy for the account service binder; the constructor passes the remote binder and DESCRIPTOR to
 * its superclass.
 */
package identity;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.m5_2;

/** Proxy of the account service binder. */
public final class AccountService extends m5_2 {
    public static final String DESCRIPTOR = "identity.IAccountService";

    public AccountService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
