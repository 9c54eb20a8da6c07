// Stand-in for WorkManager's SettableFuture: only passed along.
package androidx.work.impl.utils.futures;

public final class SettableFuture {
}
