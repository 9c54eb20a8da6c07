// Stand-in for Google Play services' RemoteCall: runs a call on a connected client and completes the task source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, B> {
    void accept(A client, B source) throws RemoteException;
}
