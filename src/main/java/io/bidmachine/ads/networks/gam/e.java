package io.bidmachine.ads.networks.gam;

/** A GAM network ad; c is the loaded ad it shows. */
public class e {
    public Object c;
}
