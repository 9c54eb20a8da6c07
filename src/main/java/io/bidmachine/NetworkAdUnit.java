package io.bidmachine;

/** A placement's ad unit of one network, which takes an ad from the network's cache. */
public class NetworkAdUnit {
    private final String id;

    public NetworkAdUnit() {
        this(null);
    }

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    /** The unit's id at its network. */
    public String getId() {
        return id;
    }
}
