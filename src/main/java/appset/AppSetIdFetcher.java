package appset;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import app.task3.TaskAdapter;

/** Asks the local client for the app set id and falls back to the service client where it can't answer. */
public final class AppSetIdFetcher implements AppSetIdClient {
    private final AppSetIdClient local;
    public final AppSetIdClient client;

    public AppSetIdFetcher(AppSetIdClient local, AppSetIdClient client) {
        this.local = local;
        this.client = client;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Object> getAppSetIdInfo() {
        return ((Task) local.getAppSetIdInfo()).continueWithTask(new TaskAdapter(this, 1));
    }
}
