/*
 * Completes a task from a service's binder reply. A zero status sets the task's result to the
 * string that follows it, and any other status fails the task with an ApiException carrying that
 * status code.
 */
package identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder a service answers a key call on: a status code, then the string that completes the task. */
public final class StringTaskCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "identity.IStringCallback";

    private final TaskCompletionSource source;

    public StringTaskCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Throws SecurityException when the parcel's interface token is not DESCRIPTOR, before the
        // status or string is read.
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        if (status == 0) {
            source.setResult(data.readString());
        } else {
            source.setException(new ApiException(new Status(status)));
        }
        // Every transaction code is handled the same way and reported as consumed.
        return true;
    }
}
