// Stand-in for Firebase common's registrar helper a(String): a value made fit for a "name/version" user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
