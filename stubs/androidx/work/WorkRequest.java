// Stand-in for WorkManager's WorkRequest: only passed along.
package androidx.work;

public final class WorkRequest {
}
