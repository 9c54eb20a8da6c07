// Stand-in for the internal Firebase Auth token response: parses the stored JSON (token, lifetime in s, issue time in ms).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzahd {
    public String b;
    public long c;
    public long e;

    public static zzahd b(String json) throws zi {
        try {
            JSONObject object = new JSONObject(json);
            zzahd token = new zzahd();
            token.b = object.getString("access_token");
            token.c = object.getLong("expires_in");
            token.e = object.getLong("issued_at");
            return token;
        } catch (JSONException e) {
            throw new zi("Failed to parse token response", e);
        }
    }
}
