package io.bidmachine;

/**
 * The SDK's device readings for one request, and its init info: n holds the app-set id (b).
 */
public class a2_2 {
    public final DeviceInfo deviceInfo;
    public final Ids n = new Ids();

    public a2_2() {
        this(null);
    }

    public a2_2(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public static class Ids {
        public volatile Object b;
    }
}
