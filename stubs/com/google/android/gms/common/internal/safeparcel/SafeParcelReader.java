// Stand-in for Google Play services' SafeParcelReader: reads what SafeParcelWriter wrote, checking lengths.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static int validateObjectHeader(Parcel parcel) {
        int id = parcel.readInt();
        if (id != SafeParcelWriter.OBJECT_ID) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(id));
        }
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // Returns the header unchanged, as headers here hold only the id; Play services packs the
        // id into the low 16 bits and the size into the high 16.
        return header;
    }

    /** Reads the field's length; the value follows. */
    private static int size(Parcel parcel) {
        // Always reads a separate int, whereas Play services reads one only when the header's high
        // 16 bits are all set.
        return parcel.readInt();
    }

    private static void skipTo(Parcel parcel, int start, int size) {
        parcel.setDataPosition(start + size);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel);
        skipTo(parcel, parcel.dataPosition(), size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // No size check here; Play services throws unless a boolean, int or short field is 4 bytes
        // and a long field 8.
        size(parcel);
        return parcel.readInt() != 0;
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        if (size(parcel) == 0) {
            return null;
        }
        return parcel.readInt() != 0;
    }

    public static short readShort(Parcel parcel, int header) {
        size(parcel);
        return (short) parcel.readInt();
    }

    public static int readInt(Parcel parcel, int header) {
        size(parcel);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        size(parcel);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        skipTo(parcel, start, size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        skipTo(parcel, start, size);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        skipTo(parcel, start, size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        IBinder value = parcel.readStrongBinder();
        skipTo(parcel, start, size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        skipTo(parcel, start, size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        int count = parcel.readInt();
        ArrayList<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
        }
        skipTo(parcel, start, size);
        return list;
    }
}
