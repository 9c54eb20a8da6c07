// Stand-in for the Mintegral SDK's MoreOfferContainerView: a dynamic view's more-offers container; b() keeps what it is handed.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

/** The more-offers container of a dynamic view; b() keeps what it is handed. */
public class MoreOfferContainerView {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void b(MoreOfferContainerView a0) {
        last = new Object[]{a0};
    }
}
