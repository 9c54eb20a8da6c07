// Stand-in for the Moloco SDK's metrics event processing task: b() keeps what it is handed.
package com.moloco.sdk.acm.eventprocessing;

/** An event processing task of the metrics client; b() keeps what it is handed. */
public class m_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void b(m_2 a0) {
        last = new Object[]{a0};
    }
}
