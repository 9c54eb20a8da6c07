// Stand-in for the full-screen rendering listener type merged into Play services' package.
package com.google.android.gms.internal.ads;

public interface i42 {
    void F(io.bidmachine.rendering.ad.fullscreen.f ad, io.bidmachine.util.viewabilitytracker.model.a_2 area,
           io.bidmachine.util.ErrorMessage error);
}
