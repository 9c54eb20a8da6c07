/*
 * Closes a Closeable while swallowing its checked exceptions; a null argument is ignored, and
 * runtime exceptions still reach the caller.
 */
package util;

import java.io.Closeable;

/** Closing without failing. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
