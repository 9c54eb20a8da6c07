/*
 * OpenGL helpers; setToIdentity overwrites the matrix array starting at offset 0.
 */
package com.google.android.exoplayer2.util;

import android.opengl.Matrix;

/** OpenGL helpers. */
public final class GlUtil {
    private GlUtil() {
    }

    public static void setToIdentity(float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
    }
}
