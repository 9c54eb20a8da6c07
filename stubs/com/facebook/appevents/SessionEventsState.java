// Stand-in for the Facebook SDK's SessionEventsState: events of one session.
package com.facebook.appevents;

/**
 * Events of one session.
 */
public final class SessionEventsState {
}
