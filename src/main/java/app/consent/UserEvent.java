/*
 * Parcelable event record holding a name, parameters, origin and two long values, all in final
 * fields. The copy constructor keeps a source event's name, params and origin and swaps in new
 * timestamp and duration values.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.t_2;

public final class UserEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserEvent> CREATOR = new t_2(14);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;
    public final long duration;

    public UserEvent(UserEvent src, long timestamp, long duration) {
        // A null source is rejected before any field is read; params is then shared by reference.
        Preconditions.checkNotNull(src);

        name = src.name;
        params = src.params;
        origin = src.origin;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    public UserEvent(String name, EventParams params, String origin, long timestamp, long duration) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null params, origin or name into "null", so the length calls
        // below cannot throw.
        String params = String.valueOf(this.params);
        String origin = this.origin;
        String name = this.name;
        int length = params.length();
        int length2 = String.valueOf(origin).length();
        int length3 = String.valueOf(name).length();
        // The 21 is the summed length of the labels "origin=" (7), ",name=" (6) and ",params="
        // (8); origin "app", name "x" and params "{}" give 3+1+2+21 = 27.
        StringBuilder sb = new StringBuilder(length3 + length + length2 + 21);
        androidx.media3.common.a_2.z(sb, "origin=", origin, ",name=", name);
        return android.support.v4.media.session.e.s(sb, ",params=", params);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        t_2.a(this, dest, flags);
    }
}
