/*
 * Holds one Vorbis comment key and its value, and carries them through a Parcel as two strings
 * that are written and read back in the same order.
 */
package com.google.android.exoplayer2.metadata.vorbis;

import android.os.Parcel;
import android.os.Parcelable;

/** A Vorbis comment: one key and its value, parcelled as two strings. */
public final class VorbisComment implements Parcelable {
    public final String key;
    public final String value;

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads the key before the value to match writeToParcel; changing either order would swap the
     * two fields.
     */
    public VorbisComment(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
