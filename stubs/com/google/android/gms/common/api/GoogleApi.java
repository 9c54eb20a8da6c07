// Stand-in for Google Play services' GoogleApi: the API object a remote call is made for.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApi<O> {
    private final Context context;

    public GoogleApi(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context;
    }
}
