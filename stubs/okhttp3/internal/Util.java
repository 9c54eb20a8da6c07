// Stand-in for OkHttp's Util holding the named thread factory's body (not in the OkHttp on the class path).
package okhttp3.internal;

public final class Util {
    public static Thread a(String name, boolean daemon, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
