package diskcache;

import java.util.ArrayList;
import java.util.List;

import okio.Path;

/** One key of the disk cache: its clean files, the files an editor writes, and that editor. */
public final class CacheEntry {
    public final String key;
    public final List<Path> cleanFiles = new ArrayList<>();
    public final List<Path> dirtyFiles = new ArrayList<>();
    public Object currentEditor;
    public boolean readable;

    public CacheEntry(Path directory, String key, int valueCount) {
        this.key = key;
        for (int i = 0; i < valueCount; i++) {
            cleanFiles.add(directory.resolve(key + "." + i));
            dirtyFiles.add(directory.resolve(key + "." + i + ".tmp"));
        }
    }
}
