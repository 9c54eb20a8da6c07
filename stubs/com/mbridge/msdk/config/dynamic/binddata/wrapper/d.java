// Stand-in for the Mintegral SDK's dynamic view data, by key.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The data bound to a dynamic view, by key.
 */
public final class d {
    public final Map<String, Object> values = new HashMap<>();
}
