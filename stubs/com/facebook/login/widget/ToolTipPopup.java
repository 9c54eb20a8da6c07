// Stand-in for the Facebook SDK's ToolTipPopup: a tool tip shown in a popup over a view, dismissed after its display time.
package com.facebook.login.widget;

import android.widget.PopupWindow;

/** A tool tip shown in a popup over a view; it is dismissed after its display time. */
public final class ToolTipPopup {
    public PopupWindow popupWindow;

    public ToolTipPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /** The display time is over. */
    public static void a(ToolTipPopup popup) {
        popup.dismiss();
    }
}
