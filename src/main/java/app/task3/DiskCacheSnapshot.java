package app.task3;

import okio.Path;

/** A disk-cache snapshot seen as the image cache's metadata file and data file. */
public final class DiskCacheSnapshot {
    public final EntrySnapshot snapshot;

    public DiskCacheSnapshot(EntrySnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Path getMetadata() {
        return snapshot.file(0);
    }

    public Path getData() {
        return snapshot.file(1);
    }
}
