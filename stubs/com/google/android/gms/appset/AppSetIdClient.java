// Stand-in for Google Play services' AppSetIdClient: gives the app set id info as a task.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task<Object> getAppSetIdInfo();
}
