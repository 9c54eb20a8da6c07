package com.google.android.exoplayer2;

/** A player that passes its calls on to a wrapped player. */
public class ForwardingPlayer implements Player {
}
