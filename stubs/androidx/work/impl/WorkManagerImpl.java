// Stand-in for WorkManager's WorkManagerImpl: only passed along.
package androidx.work.impl;

public final class WorkManagerImpl {
}
