/*
 * Guava function that converts between objects and Bundles, chosen by the constructor int: 0 and 2
 * serialize and restore a TrackGroupArray, 1 and any other value do the same for a
 * SelectionOverride.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

public final class d implements Function {
    public final int a;

    public d(int i) {
        this.a = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return ((TrackGroupArray) obj).toBundle();
            case 1:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 2:
                return TrackGroupArray.fromBundle((Bundle) obj);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
        }
    }
}
