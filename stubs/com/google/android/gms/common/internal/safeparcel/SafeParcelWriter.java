// Stand-in for Google Play services' SafeParcelWriter: writes an object header and id-tagged, length-prefixed fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Layout: an object is OBJECT_ID, its byte length, then its fields; a field is its id, its byte
 * length, then the value. Length 0 marks a null value.
 */
public final class SafeParcelWriter {
    static final int OBJECT_ID = 0x4F42;

    private SafeParcelWriter() {
    }

    private static int begin(Parcel parcel, int id) {
        // Writes the bare id and a zero length to fill in later; Play services writes the id with
        // 0xFFFF in its high 16 bits, then the length.
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static boolean writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            // Two ints here; Play services writes a null as one header int whose high 16 bits hold
            // length 0.
            parcel.writeInt(id);
            parcel.writeInt(0);
        }
        return false;
    }

    public static int beginObjectHeader(Parcel parcel) {
        return begin(parcel, OBJECT_ID);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Fixed-size values also get the long form here, where Play services packs their length
        // into the header and writes no length int.
        int start = begin(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        finish(parcel, start);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        writeBoolean(parcel, id, value);
    }

    public static void writeShort(Parcel parcel, int id, short value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        finish(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        finish(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        int start = begin(parcel, id);
        parcel.writeLong(value);
        finish(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeByteArray(value);
        finish(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStringArray(value);
        finish(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStrongBinder(value);
        finish(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(value.size());
        for (T item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                item.writeToParcel(parcel, 0);
            }
        }
        finish(parcel, start);
    }
}
