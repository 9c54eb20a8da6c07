// Stand-in for the Facebook SDK's InAppPurchaseUtils: in-app purchase helpers.
package com.facebook.appevents.iap;

/**
 * In-app purchase helpers.
 */
public final class InAppPurchaseUtils {
    /** The Play Billing library generation found in the app. */
    public enum BillingClientVersion {
        NONE,
        V1,
        V2_V4,
        V5_V7
    }
}
