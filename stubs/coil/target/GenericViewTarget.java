// Stand-in for coil's GenericViewTarget (coil.target.GenericViewTarget): an image target backed by a view, b() that view.
package coil.target;

import android.view.View;

public abstract class GenericViewTarget<T extends View> {
    public abstract T b();
}
