package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

/** Shows 360° video; once detached, its video surface and texture are released. */
public final class SphericalGLSurfaceView extends GLSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Releases the surface and its texture. */
    public static void a(SphericalGLSurfaceView view) {
        if (view.surfaceTexture != null) {
            view.surfaceTexture.release();
        }
        if (view.surface != null) {
            view.surface.release();
        }
        view.surfaceTexture = null;
        view.surface = null;
    }
}
