// Stand-in for ExoPlayer's offline DownloadManager: downloads media; b() takes a change of download requirements.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads media; b() takes a change of download requirements.
 */
public final class DownloadManager {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(DownloadManager manager, RequirementsWatcher watcher, int notMetRequirements) {
        calls.add(new Object[] {"b", manager, watcher, notMetRequirements});
    }
}
