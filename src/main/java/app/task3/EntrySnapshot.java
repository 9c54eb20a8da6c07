package app.task3;

import diskcache.CacheEntry;

import okio.Path;

/** A readable disk-cache entry at the time it was read. */
public final class EntrySnapshot {
    public final CacheEntry entry;

    public EntrySnapshot(CacheEntry entry) {
        this.entry = entry;
    }

    public Path file(int index) {
        return entry.cleanFiles.get(index);
    }
}
