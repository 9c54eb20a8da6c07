package identity;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder a service answers an account (0), credential (1) or credential query (2) call on:
 * a status code, then the result, which completes the task (a non-zero status fails it).
 */
public final class TaskResultCallback extends Binder {
    public static final String[] DESCRIPTORS = {"identity.IAccountCallback", "identity.ICredentialCallback", "identity.ICredentialQueryCallback"};

    private final TaskCompletionSource source;
    private final String descriptor;

    public TaskResultCallback(int kind, TaskCompletionSource source) {
        this.source = source;
        this.descriptor = DESCRIPTORS[kind];
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(descriptor);
        int status = data.readInt();
        if (status == 0) {
            source.setResult(data.readValue(TaskResultCallback.class.getClassLoader()));
        } else {
            source.setException(new ApiException(new Status(status)));
        }
        return true;
    }
}
