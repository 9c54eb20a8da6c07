package io.bidmachine.rendering.internal.view;

import android.view.ViewGroup;

/**
 * Layout parameters of a rendered ad view.
 */
public class ViewLayoutParams extends ViewGroup.LayoutParams {

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
