/*
 * Resumes a suspended coroutine from three kinds of callback: a screenshot finishing, a bitmap
 * being ready and a Play services Task completing. kind matters only in onFinished, where it
 * chooses between a Unit result and a null result.
 */
package io.bidmachine.rendering.internal.event;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.rendering.internal.screenshot.ScreenshotListener;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback implements ScreenshotListener, OnCompleteListener {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onFinished() {
        // kind 0 resumes with Unit; any other kind resumes with null.
        switch (this.kind) {
            case 0:
                continuation.resumeWith(Unit.INSTANCE);
                break;
            default:
                continuation.resumeWith(null);
                break;
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        continuation.resumeWith(bitmap);
    }

    @Override
    public void onComplete(Task task) {
        // A non-null exception takes precedence over cancellation. Wrapping it in Kotlin's
        // Result.Failure is how resumeWith tells a failed Result from a plain value, which it
        // reads as success.
        Exception exception = task.getException();
        CancellableContinuation continuation = this.continuation;

        if (exception == null) {
            if (task.isCanceled()) {
                // A cancelled task with no exception cancels the continuation with no cause.
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(new Failure(exception));
        }
    }
}
