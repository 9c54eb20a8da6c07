// Stand-in for the Ads SDK's internal settable future: listeners run once it completes; zzd fails it.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public class v10 extends AbstractFuture<Object> {
    /** Fails the future with the given cause. */
    public boolean zzd(Throwable cause) {
        return setException(cause);
    }
}
