// Stand-in for the consent SDK's stored-settings writer: keeps each JSON value under its key.
package com.google.android.gms.internal.consent_sdk;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j0_2 {
    public final Map<String, String> stored = new ConcurrentHashMap<>();

    public Object a(String key, JSONObject json) {
        return stored.put(key, json.toString());
    }
}
