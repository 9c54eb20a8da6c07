package io.bidmachine.iab;

/**
 * An error of an IAB (MRAID or VAST) ad.
 */
public class IabError {
    public final int code;
    public final String message;

    public IabError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IabError{" + code + ", " + message + "}";
    }
}
