package io.bidmachine;

/**
 * Holds the process callback of an ad.
 */
public final class ProcessCallbackHolder {
    public Object callback;

    public ProcessCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
