package io.bidmachine;

/** An ad shown by the SDK; its log texts. */
public class BidMachineAd {

    public static String a(BidMachineAd ad, String message) {
        return ad.getClass().getSimpleName() + " - " + message;
    }
}
