/*
 * Guava function that passes a Track to the stored extractor's modifyTrack and returns its result;
 * mode 0 uses the media3 extractor and Track types, any other mode the exoplayer2 ones.
 */
package androidx.media3.extractor.mp4;

import com.google.common.base.Function;

public final class a_2 implements Function {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return ((FragmentedMp4Extractor) this.b).modifyTrack((androidx.media3.extractor.mp4.Track) obj);
            default:
                return ((com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor) this.b).modifyTrack((com.google.android.exoplayer2.extractor.mp4.Track) obj);
        }
    }
}
