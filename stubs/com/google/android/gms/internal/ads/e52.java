// Stand-in for an R8-merged Google Mobile Ads holder: keeps the two values it is given (kind 23 hands a fallback deeplink result on).
package com.google.android.gms.internal.ads;

public final class e52 implements io.bidmachine.util.ResultCallback {
    public final int kind;
    public Object b;
    public Object c;

    /** Kind 23: b is the deeplink Uri, c the ResultCallback that gets the fallback's outcome. */
    public e52(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onResult(io.bidmachine.util.Result result) {
        if (result.success) {
            io.bidmachine.rendering.utils.RenderingUtils.checkTrackingUrl(
                    ((android.net.Uri) b).getQueryParameter("fallbackTrackingUrl"));
        }
        io.bidmachine.util.MainThreadDispatcher.postResult(result, (io.bidmachine.util.ResultCallback) c);
    }

    /** Kind 27: an empty list node (b the value, c the next node). */
    public e52(int kind) {
        this.kind = kind;
    }

    public e52(Object b, Object c) {
        this.kind = 0;
        this.b = b;
        this.c = c;
    }
}
