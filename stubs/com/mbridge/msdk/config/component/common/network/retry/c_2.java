// Stand-in for the Mintegral SDK's request retry: b() runs it again and counts the runs.
package com.mbridge.msdk.config.component.common.network.retry;

/** A request retry; b() runs it again and counts the runs. */
public class c_2 {
    public volatile int runs;

    public void b() {
        runs++;
    }
}
