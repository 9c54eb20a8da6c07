package com.google.android.exoplayer2;

/** Speed and pitch of playback. */
public final class PlaybackParameters {
}
