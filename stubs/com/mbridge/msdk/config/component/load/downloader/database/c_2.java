// Stand-in for the Mintegral SDK's downloads database.
package com.mbridge.msdk.config.component.load.downloader.database;

/** The downloads database. */
public final class c_2 {
    private c_2() {
    }

    /** Receives a record read from the database. */
    public interface a_2 {
        void a(b_2 record);
    }
}
