/*
 * Replaces the view's whole padding with the insets of the stored type mask each time insets are
 * applied, and returns the insets unconsumed so they can still reach child views.
 */
package io.bidmachine.util;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final int insetsType;

    public WindowInsetsPaddingListener(int insetsType) {
        this.insetsType = insetsType;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets insets = windowInsets.getInsets(insetsType);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

}
