package io.bidmachine;

/**
 * Idle responses may be handed to any request; a Busy one is held for the request that got it.
 */
public enum AdResponseStatus {
    Idle,
    Busy
}
