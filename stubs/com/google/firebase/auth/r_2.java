// Stand-in for Firebase Auth's per-app regional component: holds the app's tenant config, registered on the FirebaseApp.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public final class r_2 {
    public final zzat j;

    public r_2(zzat tenantConfig) {
        this.j = tenantConfig;
    }

    public static r_2 b(FirebaseApp app) {
        return app.get(r_2.class);
    }
}
