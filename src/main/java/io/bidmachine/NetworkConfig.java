package io.bidmachine;

/** An ad network's configuration, known by the network's name. */
public class NetworkConfig {
    public final String networkName;

    public NetworkConfig(String networkName) {
        this.networkName = networkName;
    }
}
