package serial.encoding;

import android.graphics.Point;
import android.view.View;

import io.bidmachine.iab.utils.ClickParams;

/** Screen helpers. */
public final class t1_2 {
    private t1_2() {
    }

    /** The point, given on screen, as a click position inside the view (on screen when it is no View). */
    public static ClickParams J0(Object view, Point point) {
        int[] location = new int[2];
        if (view instanceof View) {
            ((View) view).getLocationOnScreen(location);
        }
        return new ClickParams(point.x - location[0], point.y - location[1]);
    }
}
