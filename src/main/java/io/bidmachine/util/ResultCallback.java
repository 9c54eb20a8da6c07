/*
 * Receives the outcome of an operation as one Result object.
 */
package io.bidmachine.util;

public interface ResultCallback {
    void onResult(Result result);
}
