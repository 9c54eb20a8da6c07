/*
 * Writes one log line per state event of its AdState, turning the integer code into a readable
 * name and using the state's own logger.
 */
package io.bidmachine.rendering.internal.state;

import com.google.android.gms.internal.ads.f52;

import logging.LogUtils;

public final class StateEventLogger implements AdStateListener {

    /**
     * The state whose logger is used; the adState argument of onStateChanged is not consulted.
     */
    public final AdState adState;

    public StateEventLogger(AdState adState) {
        this.adState = adState;
    }

    @Override
    public final void onStateChanged(AdState adState, int eventType) {
        f52 logger = this.adState.logger;
        String eventName;
        // Codes 1 through 16 match the numbers AdState passes to notifyListeners, for example
        // completeLoad(false) sends 3 and logs "Event: FailedToLoad".
        switch (eventType) {
            case 1:
                eventName = "LoadingStarted";
                break;
            case 2:
                eventName = "Loaded";
                break;
            case 3:
                eventName = "FailedToLoad";
                break;
            case 4:
                eventName = "ShowInitiated";
                break;
            case 5:
                eventName = "CommitVisible";
                break;
            case 6:
                eventName = "ViewabilityShow";
                break;
            case 7:
                eventName = "Shown";
                break;
            case 8:
                eventName = "FailedToShow";
                break;
            case 9:
                eventName = "Clicked";
                break;
            case 10:
                eventName = "Appeared";
                break;
            case 11:
                eventName = "Disappeared";
                break;
            case 12:
                eventName = "Finished";
                break;
            case 13:
                eventName = "Expired";
                break;
            case 14:
                eventName = "Expanded";
                break;
            case 15:
                eventName = "Collapsed";
                break;
            case 16:
                eventName = "Destroyed";
                break;
            // Any code outside 1 to 16 still logs, with the literal text "null" as its name.
            default:
                eventName = "null";
                break;
        }
        // One message per event, for example "Event: Destroyed" for code 16.
        LogUtils.log(logger, "Event: ".concat(eventName), false);
    }
}
