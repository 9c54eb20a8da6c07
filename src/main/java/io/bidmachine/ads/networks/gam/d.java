package io.bidmachine.ads.networks.gam;

/**
 * An ad of Google Ad Manager inside the SDK.
 */
public class d {
}
