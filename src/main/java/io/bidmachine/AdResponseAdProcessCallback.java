/*
 * Builds log text for ad processing: a failure shows the area and the error, a success shows the
 * area and price, and a third line shows a callback's response status.
 */
package io.bidmachine;

import io.bidmachine.util.viewabilitytracker.model.a_2;

/** Follows the processing of an auction response's ad; its log texts. */
public class AdResponseAdProcessCallback {

    public static String f(a_2 area, io.bidmachine.utils.a_2 error) {
        return "Ad process failed (" + area + ") - " + error.b;
    }

    public static String m(a_2 area, AdResponse response) {
        return "Ad processed (" + area + ") - price " + response.getPrice();
    }

    /**
     * The callback's part comes from its toString.
     */
    public static String i(AdResponseAdProcessCallback callback, AdResponse response) {
        return callback + " - ad response status " + response.getStatus();
    }
}
