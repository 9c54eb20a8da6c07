/*
 * Connects to the credential service and wraps each binder it is handed in a CredentialService
 * proxy.
 */
package identity;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Client of the credential service. */
public final class CredentialClient extends BaseGmsClient<CredentialService> {
    @Override
    protected CredentialService createServiceInterface(IBinder binder) {
        return new CredentialService(binder);
    }
}
