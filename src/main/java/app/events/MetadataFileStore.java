/*
 * Writes crash-session metadata as JSON text files under root/sessionId/: user-data holds the user
 * id, and keys or internal-keys hold a string map. Each write replaces the file, and I/O failures
 * are logged, not thrown.
 */
package app.events;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The metadata files of a crash-reporting session, under one directory per session: the user id,
 * and the custom keys (internal ones apart).
 */
public final class MetadataFileStore {
    private final File root;

    public MetadataFileStore(File root) {
        this.root = root;
    }

    public File file(String sessionId, String name) {
        return new File(new File(root, sessionId), name);
    }

    public void writeString(String sessionId, String userId) {
        JSONObject json = new JSONObject();
        try {
            // A null id is stored as JSON null, so the key is always present: {"userId":null}.
            json.put("userId", userId == null ? JSONObject.NULL : userId);
        } catch (Exception ignored) {
        }
        write(file(sessionId, "user-data"), json.toString());
    }

    public void writeMap(String sessionId, Map<String, String> keys, boolean isInternal) {
        write(file(sessionId, isInternal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    private static void write(File file, String text) {
        // The session directory may not exist yet; mkdirs creates it, and the root too if needed.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing metadata.", e);
        }
    }
}
