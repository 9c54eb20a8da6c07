package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

/**
 * Renders spherical video; it draws into the surface texture it is handed.
 */
public final class SphericalGLSurfaceView {
    public volatile SurfaceTexture surfaceTexture;

    public static void b(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
        view.surfaceTexture = surfaceTexture;
    }
}
