// Stand-in for an R8-made class in Google Mobile Ads' internal package: the shared screen state (d); b while the screen is off, c the listeners a() tells.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class m01 {
    public interface Listener {
        void onScreenChanged(boolean screenOff);
    }

    public static final m01 d = new m01();

    public boolean b;
    public final Object c = new CopyOnWriteArrayList<Listener>();

    @SuppressWarnings("unchecked")
    public void a(boolean screenOff, Object listeners) {
        for (Listener listener : (List<Listener>) listeners) {
            listener.onScreenChanged(screenOff);
        }
    }
}
