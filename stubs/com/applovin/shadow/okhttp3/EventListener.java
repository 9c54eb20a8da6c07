// Stand-in for the AppLovin SDK's shaded OkHttp EventListener: listener of one HTTP call's events, with its factory.
package com.applovin.shadow.okhttp3;

/**
 * Listener of one HTTP call's events.
 */
public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
