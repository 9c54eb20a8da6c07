/*
 * writeProfile reads the app's last update time, compares it with the value kept in a stamp file,
 * streams the profile asset into the package's folder under profilesDir, and only then writes the
 * new stamp. A matching stamp skips the copy unless force is set. Each outcome, including
 * failures, becomes a result code that report hands to the diagnostics callback through the given
 * executor, so the caller's executor decides the thread the result arrives on.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Copies the app's baseline profile from its assets into the runtime's profile directory, once
 * per installed version of the app.
 */
public class ProfileInstaller {
    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static final int RESULT_IO_EXCEPTION = 7;

    /**
     * Opened through the app's assets; the same path string is searched for in
     * FileNotFoundException messages to tell a missing asset from other missing files.
     */
    static final String PROFILE_ASSET = "dexopt/baseline.prof";
    static final String STAMP_FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    /** Receives the result code of an install. */
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    /** Writes each result to the log. */
    public static final DiagnosticsCallback LOG_DIAGNOSTICS = (code, data) -> Log.d("ProfileInstaller", "result " + code + (data == null ? "" : ": " + data));

    /** The runtime's directory of current profiles, per package. */
    static File profilesDir = new File("/data/misc/profiles/cur/0");

    /**
     * Installs the profile unless this version of the app already has it (or force is set); the
     * result goes to diagnostics on the executor.
     */
    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean force) {
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        long lastUpdateTime;
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(packageName, 0);
            lastUpdateTime = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info there is no update time to compare, so this is reported as an
            // I/O failure and nothing is written.
            report(executor, diagnostics, RESULT_IO_EXCEPTION, e);
            return;
        }
        File stamp = new File(appContext.getFilesDir(), STAMP_FILE);
        // readStamp gives -1 when no stamp exists yet; against an update time of, say, 5 that does
        // not match, so the copy runs, while a stamp holding 5 ends here with
        // RESULT_ALREADY_INSTALLED.
        if (!force && readStamp(stamp) == lastUpdateTime) {
            report(executor, diagnostics, RESULT_ALREADY_INSTALLED, null);
            return;
        }
        int result;
        Object data = null;
        try (InputStream in = appContext.getAssets().open(PROFILE_ASSET)) {
            // FileOutputStream does not create the package folder, so if it is absent the open
            // throws FileNotFoundException and the catch below sorts it out.
            File target = new File(new File(profilesDir, packageName), "primary.prof");
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the asset; each
                // write uses only the n bytes just read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The stamp is written only after the copy has finished, so an exception during the
            // copy leaves the old stamp and the next call tries again.
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(stamp))) {
                out.writeLong(lastUpdateTime);
            }
            result = RESULT_INSTALL_SUCCESS;
        } catch (FileNotFoundException e) {
            // A missing asset and a missing target folder both throw FileNotFoundException; only a
            // message naming the asset path gives RESULT_BASELINE_PROFILE_NOT_FOUND, and a null
            // message counts as an I/O failure.
            result = e.getMessage() != null && e.getMessage().contains(PROFILE_ASSET) ? RESULT_BASELINE_PROFILE_NOT_FOUND : RESULT_IO_EXCEPTION;
            data = e;
        } catch (IOException e) {
            result = RESULT_IO_EXCEPTION;
            data = e;
        }
        // Reached on success and after either caught exception, so each of these outcomes is
        // reported once, with the exception as data on failure.
        report(executor, diagnostics, result, data);
    }

    /**
     * Reads back the eight-byte long that writeProfile stores; a missing, short or unreadable file
     * gives -1.
     */
    private static long readStamp(File stamp) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(stamp))) {
            return in.readLong();
        } catch (IOException e) {
            return -1;
        }
    }

    private static void report(Executor executor, DiagnosticsCallback diagnostics, int code, Object data) {
        // Where the callback runs depends on the executor: DirectExecutor runs it at once on the
        // writing thread, while a handler-backed executor runs it later on the handler's thread.
        executor.execute(() -> diagnostics.onResultReceived(code, data));
    }
}
