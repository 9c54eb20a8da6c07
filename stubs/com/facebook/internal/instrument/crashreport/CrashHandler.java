// Stand-in for the Facebook SDK's CrashHandler: clears the saved crash reports once the server has taken them.
package com.facebook.internal.instrument.crashreport;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import java.util.List;

public final class CrashHandler {
    public static final class Companion {
        /**
         * Result of sending crash reports: once the server has taken them, the saved reports are
         * cleared.
         */
        public static void a(List reports, GraphResponse response) {
            if (response.getError() == null && response.getJSONObject() != null && response.getJSONObject().optBoolean("success")) {
                for (Object report : reports) {
                    ((InstrumentData) report).clear();
                }
            }
        }
    }
}
