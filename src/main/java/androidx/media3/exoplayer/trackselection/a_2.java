/*
 * Guava predicate on a Format that forwards to a static check of the stored selector b.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;

import com.google.common.base.Predicate;

public final class a_2 implements Predicate {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Mode 0 expects b to be the media3 selector; any other mode casts it to the exoplayer2
        // one, so a mismatched pair throws ClassCastException.
        switch (this.a) {
            case 0:
                return DefaultTrackSelector.f((DefaultTrackSelector) this.b, (Format) obj);
            default:
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector.a((com.google.android.exoplayer2.trackselection.DefaultTrackSelector) this.b, (com.google.android.exoplayer2.Format) obj);
        }
    }
}
