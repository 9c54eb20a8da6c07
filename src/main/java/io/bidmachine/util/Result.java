/*
 * Pairs a success flag with an optional error in final fields; SUCCESS and FAILURE are shared
 * instances carrying no error.
 */
package io.bidmachine.util;

public final class Result {

    public static final Result SUCCESS = new Result(true, null);

    public static final Result FAILURE = new Result(false, null);

    public final boolean success;

    public final ResultError error;

    public Result(boolean success, ResultError error) {
        this.success = success;
        this.error = error;
    }

}
