/*
 * Consumer that adds each received cue object to the builder b; the constructor int only decides
 * which CuesWithTiming type the input is cast to.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;

import io.bidmachine.media3.common.util.e;

import m4.d0_2;
import m4.g0_2;

public final class a_2 implements Consumer, e {
    public final int a;
    public final g0_2 b;

    public a_2(g0_2 output, int i) {
        this.a = i;
        this.b = output;
    }

    @Override // androidx.media3.common.util.Consumer, io.bidmachine.media3.common.util.e
    public final void accept(Object obj) {
        d0_2 collector;
        Object value;
        switch (this.a) {
            case 0:
                collector = this.b;
                value = (CuesWithTiming)obj;
                break;
            default:
                collector = this.b;
                value = (io.bidmachine.media3.extractor.text.CuesWithTiming)obj;
                break;
        }
        // Both modes add to the same builder, so a wrong input type fails with ClassCastException
        // before anything is added.
        collector.a(value);
    }
}
