// Stand-in for the Facebook SDK's ANRHandler: clears the saved ANR reports once the server has taken them.
package com.facebook.internal.instrument.anrreport;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import java.util.List;

public final class ANRHandler {
    /**
     * Result of sending ANR reports: once the server has taken them, the saved reports are cleared.
     */
    public static void b(List reports, GraphResponse response) {
        if (response.getError() == null && response.getJSONObject() != null && response.getJSONObject().optBoolean("success")) {
            for (Object report : reports) {
                ((InstrumentData) report).clear();
            }
        }
    }
}
