package com.google.android.exoplayer2;

/**
 * Information about the playback device.
 */
public final class DeviceInfo {
}
