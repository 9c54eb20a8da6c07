package io.bidmachine;

import java.net.URLConnection;

/** A request to the SDK's server; its log texts. */
public class ApiRequest {

    public static String a(Throwable error, URLConnection connection) {
        return "Request to " + connection.getURL() + " failed - " + error;
    }
}
