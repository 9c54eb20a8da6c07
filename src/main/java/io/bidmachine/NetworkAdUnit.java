package io.bidmachine;

/** A placement's ad unit of one network, which takes an ad from the network's cache. */
public class NetworkAdUnit {
}
