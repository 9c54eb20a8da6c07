/*
 * Wraps a Bundle of event parameters so it can cross a Parcel and be printed; writeToParcel writes
 * the Bundle and CREATOR reads it back into a new EventParams.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

/** The parameters of a UserEvent, kept in a Bundle; printed as {name=value, ...}. */
public final class EventParams implements Parcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
            // Reads with this class's class loader so Parcelable values inside the Bundle can be
            // rebuilt.
            return new EventParams(parcel.readBundle(EventParams.class.getClassLoader()));
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };
    private final Bundle values;

    public EventParams(Bundle values) {
        // The Bundle is kept as given, not copied, so later changes to the caller's Bundle show
        // here.
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Entries follow the Bundle's key order, and the separator goes only between entries: keys
        // a=1 and b=x give {a=1, b=x}, and an empty Bundle gives {}.
        for (Iterator<String> it = values.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            sb.append(key).append('=').append(values.get(key));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append('}').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
