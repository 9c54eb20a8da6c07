// Stand-in for Google Play services' BaseGmsClient: a client bound to a service binder, giving the service's proxy.
package com.google.android.gms.common.internal;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseGmsClient<T extends IInterface> {
    private IBinder binder;

    protected abstract T createServiceInterface(IBinder binder);

    public void onServiceConnected(IBinder binder) {
        this.binder = binder;
    }

    public T getService() throws DeadObjectException {
        if (binder == null) {
            throw new DeadObjectException();
        }
        return createServiceInterface(binder);
    }
}
