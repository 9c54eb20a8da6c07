/*
 * Holds an error text, taken as given or from a Throwable's message, with a fixed placeholder when
 * that message is null; toString returns it.
 */
package io.bidmachine.util;

public final class ErrorMessage {

    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    public ErrorMessage(Throwable throwable) {

        String message2 = throwable.getMessage();

        if (message2 == null) {
            message2 = "Empty throwable";
        }

        message = message2;
    }

    @Override
    public final String toString() {
        return message;
    }

}
