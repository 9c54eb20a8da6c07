package io.bidmachine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.bidmachine.utils.OffsetContext;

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

    /** Puts the init info's app-set id into the request extension, when there is one. */
    public static void b(a2_2 initInfo, io.bidmachine.protobuf.RequestExtension.Builder builder) {
        Object ifv = initInfo.n.b;
        if (ifv != null) {
            builder.setIfv(ifv.toString());
        }
    }

    public String auctionUrl;
    public AdResponse adResponse;
    public OffsetContext error;
    public Object failedRequestData;

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public void processApiRequestSuccess(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public void processApiRequestLoadedFail(Object requestData, OffsetContext error) {
        this.failedRequestData = requestData;
        this.error = error;
    }
}
