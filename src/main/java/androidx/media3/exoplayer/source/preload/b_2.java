/*
 * Guava predicate over DefaultPreloadManager.Status values; the constructor int picks the test,
 * with 0 calling SourcePreloadControl.b and any other value calling SourcePreloadControl.c.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class b_2 implements Predicate {
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.a) {
            case 0:
                return DefaultPreloadManager.SourcePreloadControl.b((DefaultPreloadManager.Status) obj);
            default:
                return DefaultPreloadManager.SourcePreloadControl.c((DefaultPreloadManager.Status) obj);
        }
    }
}
