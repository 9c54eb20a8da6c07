package com.facebook.appevents;

/**
 * One app event.
 */
public final class AppEvent {
}
