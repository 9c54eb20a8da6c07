/*
 * Builds a waterfall log line lazily from the loader's id and format. kind indexes the four
 * phrases, so it must be 0 to 3, or building the message throws ArrayIndexOutOfBoundsException.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import kotlin.jvm.functions.Function0;

/** Log message about a waterfall: 0 start, 1 finish, 2 unit skipped, 3 ad not created. */
public final class WaterfallLogMessage implements Function0<String> {
    private final WaterfallLoader loader;
    private final int kind;

    public WaterfallLogMessage(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String[] what = {"Start", "Finish", "Skip units, cache is full", "Can't create ad"};
        return what[kind] + " waterfall " + loader.waterfallId + " (" + loader.format + ")";
    }
}
