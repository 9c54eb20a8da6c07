/*
 * Holds a view and a ViewLayoutParams and, when apply runs, sets those params on the view, which
 * on Android also requests a new layout pass.
 */
package io.bidmachine.util;

import android.view.View;

import io.bidmachine.rendering.internal.view.ViewLayoutParams;

public final class LayoutParamsAction implements ViewAction {
    public final ViewLayoutParams layoutParams;

    public final View view;

    public LayoutParamsAction(View view, ViewLayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void apply() {
        view.setLayoutParams(layoutParams);
    }
}
