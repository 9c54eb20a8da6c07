/*
 * Connects to the account service and wraps each binder it is handed in an AccountService proxy.
 */
package identity;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Client of the account service. */
public final class AccountClient extends BaseGmsClient<AccountService> {
    @Override
    protected AccountService createServiceInterface(IBinder binder) {
        return new AccountService(binder);
    }
}
