package io.bidmachine;

/**
 * The SDK's device readings for one request.
 */
public final class a2_2 {
    public final DeviceInfo deviceInfo;

    public a2_2(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
