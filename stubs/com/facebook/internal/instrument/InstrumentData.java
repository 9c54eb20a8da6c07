// Stand-in for the Facebook SDK's InstrumentData: one saved ANR or crash report, kept in its file until it has been sent.
package com.facebook.internal.instrument;

import java.io.File;

/**
 * One saved instrument report (ANR or crash), kept in its file until it has been sent.
 */
public final class InstrumentData {
    public final File file;

    public InstrumentData(File file) {
        this.file = file;
    }

    public void clear() {
        file.delete();
    }
}
