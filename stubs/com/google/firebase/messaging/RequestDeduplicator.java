// Stand-in for Firebase Cloud Messaging's RequestDeduplicator: the requests in flight (b), by key.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    public final Map<String, Object> b = new HashMap<>();
}
