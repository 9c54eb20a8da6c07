// Stand-in for the Facebook SDK's FileDownloadTask: downloads a file; its callback gets the file once it is saved.
package com.facebook.appevents.internal;

import java.io.File;

/**
 * Downloads a file; its callback gets the file once it is saved.
 */
public final class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
