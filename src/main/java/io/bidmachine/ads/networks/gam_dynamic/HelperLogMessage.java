/*
 * Builds a log line lazily from the kind number, the helper's refresh URL and its attempt count,
 * all read when the message is invoked, so later increments show.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import kotlin.jvm.functions.Function0;

/** Log message about the waterfall helper (2: posting the result). */
public final class HelperLogMessage implements Function0<String> {
    private final WaterfallLoaderHelper helper;
    private final int kind;

    public HelperLogMessage(WaterfallLoaderHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Request next waterfall (" + kind + ") at " + helper.refreshUrl
                + ", attempts " + helper.attempts.get();
    }
}
