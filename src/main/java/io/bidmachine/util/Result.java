package io.bidmachine.util;

public final class Result {

    /**
     * The shared constants carry no error; error may always be null.
     */
    public static final Result SUCCESS = new Result(true, null);

    public static final Result FAILURE = new Result(false, null);

    public final boolean success;

    public final EnumCode error;

    public Result(boolean success, EnumCode error) {
        this.success = success;
        this.error = error;
    }

}
