package io.bidmachine.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** A spherical video view: the listeners of its surface (a), its texture (g) and surface (h). */
public class i {
    public final CopyOnWriteArrayList<io.bidmachine.media3.exoplayer.o_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;
}
