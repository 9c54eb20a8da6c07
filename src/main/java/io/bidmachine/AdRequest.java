package io.bidmachine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.bidmachine.internal.SignalsEncoder;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.utils.SdkError;
import signals.SignalValues;

/**
 * An ad request in flight; it keeps the auction outcome the SDK hands it.
 */
public class AdRequest {

    /** The start steps that have run, by method name; j() and e() mark themselves done. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void j() {
        done.add("j");
    }

    public static void e() {
        done.add("e");
    }

    /** Log text: a network's message about this request. */
    public static String l(NetworkConfig config, String message) {
        return config.networkName + " - " + message;
    }

    /** Log text: a price for a key. */
    public static String a(String key, Double price) {
        return key + " - price " + price;
    }

    /** Writes the device model and, when known, the hardware version as masked signals. */
    public static void n(a2_2 readings, MaskedSignals.Builder builder, SignalsEncoder encoder) {
        DeviceInfo deviceInfo = readings.deviceInfo;
        builder.setModel(MaskedValues.wrap(encoder.encode(SignalValues.ofString(deviceInfo.getModel()))));
        if (deviceInfo.getHwv() != null) {
            builder.setHwv(MaskedValues.wrap(encoder.encode(SignalValues.ofString(deviceInfo.getHwv()))));
        }
    }

    public String auctionUrl;
    public AdResponse adResponse;
    public SdkError error;
    public Object failedRequestData;

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public void processApiRequestSuccess(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public void processApiRequestLoadedFail(Object requestData, SdkError error) {
        this.failedRequestData = requestData;
        this.error = error;
    }

    /** Puts the init info's app-set id into the request extension, when there is one. */
    public static void b(a2_2 initInfo, io.bidmachine.protobuf.RequestExtension.Builder builder) {
        Object ifv = initInfo.n.b;
        if (ifv != null) {
            builder.setIfv(ifv.toString());
        }
    }
}
