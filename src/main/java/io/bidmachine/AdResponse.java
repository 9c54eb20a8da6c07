/*
 * Holds one auction response and the state that decides whether it may stay cached. The status
 * field marks a response as Busy for one request or Idle for any request. Once notifyExpired or
 * release has set its flag, canCache returns false even if the response was built as cacheable.
 * notifyExpired can also drop the response from the shared AdResponseManager list.
 */
package io.bidmachine;

/**
 * An auction response: its price, the request parameters it answers, and its cache state.
 */
public class AdResponse {
    private final AdRequestParameters adRequestParameters;
    private final double price;
    private final boolean cacheable;
    private final Object winnerNetworkAdUnit;
    private AdResponseStatus status = AdResponseStatus.Idle;
    public boolean expired;
    public boolean released;

    public AdResponse(AdRequestParameters adRequestParameters, double price, boolean cacheable, Object winnerNetworkAdUnit) {
        this.adRequestParameters = adRequestParameters;
        this.price = price;
        this.cacheable = cacheable;
        this.winnerNetworkAdUnit = winnerNetworkAdUnit;
    }

    public AdResponseStatus getStatus() {
        return status;
    }

    public void setStatus(AdResponseStatus status) {
        this.status = status;
    }

    public boolean canCache() {
        return cacheable && !expired && !released;
    }

    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public double getPrice() {
        return price;
    }

    public Object getWinnerNetworkAdUnit() {
        return winnerNetworkAdUnit;
    }

    /** Marks the response expired; when asked, it also leaves the response cache. */
    public void notifyExpired(boolean removeFromCache) {
        expired = true;
        if (removeFromCache) {
            AdResponseManager manager = AdResponseManager.getInstance();
            // The manager's responses list is a plain ArrayList, so the removal holds the
            // manager's lock object.
            synchronized (manager.lock) {
                manager.responses.remove(this);
            }
        }
    }

    public void release() {
        released = true;
        // The response goes back to Idle, but canCache still rejects it because released stays
        // true.
        status = AdResponseStatus.Idle;
    }
}
