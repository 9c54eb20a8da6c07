package com.facebook.appevents;

/**
 * Events of one session.
 */
public final class SessionEventsState {
}
