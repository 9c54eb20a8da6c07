package io.bidmachine.iab.mraid;

import android.content.Context;
import android.webkit.WebView;

/** The web view an MRAID ad runs in. */
public class f0_2 extends WebView {
    public f0_2(Context context) {
        super(context);
    }
}
