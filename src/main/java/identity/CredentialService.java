/*
 * Proxy for the credential service binder; the constructor passes the remote binder and DESCRIPTOR
 * to its superclass.
 */
package identity;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.m5_2;

/** Proxy of the credential service binder. */
public final class CredentialService extends m5_2 {
    public static final String DESCRIPTOR = "identity.ICredentialService";

    public CredentialService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
