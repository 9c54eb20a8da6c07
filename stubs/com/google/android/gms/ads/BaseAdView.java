// Stand-in for Google Mobile Ads' BaseAdView: a view holding the response info of its loaded ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public class BaseAdView extends ViewGroup {
    protected volatile ResponseInfo responseInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
