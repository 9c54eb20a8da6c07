package io.bidmachine.rendering.internal.adform;

import android.view.View;

import io.bidmachine.rendering.utils.VisibilityLockable;

/**
 * A form of an ad shown in a view. While its visibility is locked, a requested visibility is only
 * kept and is applied once unlocked.
 */
public class BaseAdForm implements VisibilityLockable {

    public final View view;
    public volatile boolean visibilityLocked;
    public volatile int visibilityState = View.VISIBLE;

    public BaseAdForm(View view) {
        this.view = view;
    }

    public void applyVisibility(int visibility) {
        visibilityState = visibility;
        if (!visibilityLocked) {
            view.setVisibility(visibility);
        }
    }
}
