package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts the delayed profile install once the app is up.
 */
public class ProfileInstallerInitializer {

    /** Handler creation that needs API 28. */
    public static class Handler28Impl {
        /** An asynchronous handler, so the install is not held behind vsync barriers. */
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
