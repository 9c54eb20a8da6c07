/*
 * Routes any Throwable from handleResult to onError, a no-op by default, and drops any Throwable
 * onError throws, so onResult never propagates one.
 */
package io.bidmachine.util;

public interface SafeResultCallback extends ResultCallback {

    @Override
    default void onResult(Result result) {
        try {
            handleResult(result);
        } catch (Throwable throwable) {
            try {
                onError(throwable);
            } catch (Throwable ignore) {
            }
        }
    }

    default void onError(Throwable throwable) {
    }

    void handleResult(Result result);

}
