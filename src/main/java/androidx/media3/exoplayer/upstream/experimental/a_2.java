package androidx.media3.exoplayer.upstream.experimental;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;

import kotlin.jvm.functions.Function0;

/** Log message of a waterfall (kind 2: the next unit is scheduled after the delay). */
public final class a_2 implements Function0<String> {
    private final WaterfallLoader loader;
    private final long delayMs;
    private final int kind;

    public a_2(WaterfallLoader loader, long delayMs, int kind) {
        this.loader = loader;
        this.delayMs = delayMs;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Load next unit of " + loader.waterfallId + " in " + delayMs + " ms (" + kind + ")";
    }
}
