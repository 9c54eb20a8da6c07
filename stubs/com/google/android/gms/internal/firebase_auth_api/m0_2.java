// Stand-in for the auth API's internal request: a path, an API key and a JSON body.
package com.google.android.gms.internal.firebase_auth_api;

public class m0_2 {
    public final String a;
    public final String b;
    public final String c;

    public m0_2(String path, String apiKey, String body) {
        this.a = path;
        this.b = apiKey;
        this.c = body;
    }
}
