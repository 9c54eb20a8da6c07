// Stand-in for the AppLovin SDK's ImageViewUtils: its statics are deferred calls, kept as they arrive.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public final class ImageViewUtils {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(com.applovin.impl.sdk.l_2 sdk, Bitmap bitmap, ImageView view) {
        calls.add(new Object[] {"e", sdk, bitmap, view});
    }
}
