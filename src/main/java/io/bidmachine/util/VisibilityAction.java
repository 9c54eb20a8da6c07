/*
 * Applies a stored visibility code to a view when apply runs.
 */
package io.bidmachine.util;

import android.view.View;

public final class VisibilityAction implements ViewAction {
    public final int visibility;

    public final View view;

    public VisibilityAction(View view, int visibility) {
        this.visibility = visibility;
        this.view = view;
    }

    @Override
    public final void apply() {
        // Codes are not View constants: 0 gives GONE, 1 INVISIBLE, anything else VISIBLE, so
        // passing View.VISIBLE, which is 0, hides the view.
        switch (visibility) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }
}
