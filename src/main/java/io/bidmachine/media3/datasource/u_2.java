package io.bidmachine.media3.datasource;

/** An HTTP response with a failing status code (c). */
public final class u_2 extends s_2 {
    public final int c;

    public u_2(int responseCode) {
        super("Response code: " + responseCode, null, 1);
        c = responseCode;
    }
}
