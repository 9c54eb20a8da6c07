package diskcache;

import java.io.IOException;
import java.util.LinkedHashMap;

import okio.FileSystem;
import okio.Path;

/**
 * Files kept on disk under keys. An editor writes an entry's dirty files; completing the edit
 * makes them the entry's clean files, or drops them.
 */
public final class DiskCache {
    public final FileSystem fileSystem;
    public final Path directory;
    public final int valueCount;
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);

    public DiskCache(FileSystem fileSystem, Path directory, int valueCount) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** The entry of a key, made on first use. */
    public synchronized CacheEntry entry(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(directory, key, valueCount);
            entries.put(key, entry);
        }
        return entry;
    }

    /** The entry of a key as last committed, or null while it has none whole. */
    public synchronized app.task3.EntrySnapshot readSnapshot(String key) throws IOException {
        CacheEntry entry = entries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        for (Path file : entry.cleanFiles) {
            if (!fileSystem.exists(file)) {
                return null;
            }
        }
        return new app.task3.EntrySnapshot(entry);
    }

    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = null;
            for (CacheEntry candidate : cache.entries.values()) {
                if (candidate.currentEditor == editor) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                throw new IllegalStateException("editor is not current");
            }
            for (int i = 0; i < cache.valueCount; i++) {
                Path dirty = entry.dirtyFiles.get(i);
                if (success && cache.fileSystem.exists(dirty)) {
                    cache.fileSystem.atomicMove(dirty, entry.cleanFiles.get(i));
                } else {
                    cache.fileSystem.delete(dirty);
                }
            }
            entry.readable |= success;
            entry.currentEditor = null;
        }
    }
}
