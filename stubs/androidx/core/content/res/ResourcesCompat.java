// Stand-in for androidx.core's ResourcesCompat.FontCallback: delivers a retrieved font.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        /** Delivers a retrieved font. */
        public final void b(Typeface typeface) {
            onFontRetrieved(typeface);
        }
    }
}
