// Stand-in for the Facebook SDK's AppEvent: one app event.
package com.facebook.appevents;

/**
 * One app event.
 */
public final class AppEvent {
}
