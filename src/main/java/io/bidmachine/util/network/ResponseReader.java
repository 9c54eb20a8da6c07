package io.bidmachine.util.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Turns an open connection's response into a result. */
public interface ResponseReader {
    Object d(HttpURLConnection connection) throws IOException;
}
