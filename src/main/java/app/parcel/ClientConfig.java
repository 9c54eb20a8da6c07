/*
 * Holds the ConfigMap parcelable; the private constructor keeps the outer class from being
 * instantiated.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/** Client configuration values. */
public final class ClientConfig {
    private ClientConfig() {
    }

    /** A named string map, written as its name, size and key/value pairs (ParcelCreator type 27). */
    public static final class ConfigMap implements Parcelable {
        public static final Parcelable.Creator<ConfigMap> CREATOR = new ParcelCreator(27);
        public final String name;
        public final Map<String, String> values;

        public ConfigMap(String name, Map<String, String> values) {
            this.name = name;
            this.values = values;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Plain Parcel writes with no SafeParcelable header, so a reader must take the name,
            // then the count, then that many key/value pairs in the map's iteration order; an
            // empty map writes only the name and 0.
            dest.writeString(name);
            dest.writeInt(values.size());
            for (Map.Entry<String, String> entry : values.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }
}
