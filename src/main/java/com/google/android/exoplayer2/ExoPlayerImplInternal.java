package com.google.android.exoplayer2;

/** The player's internal side: hands messages to their targets. */
public final class ExoPlayerImplInternal {
    /** Delivers the message to its target; it is marked processed even when the target throws. */
    public static void b(PlayerMessage message) throws ExoPlaybackException {
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }
}
