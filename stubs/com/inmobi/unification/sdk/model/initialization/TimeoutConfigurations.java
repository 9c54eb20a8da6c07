// Stand-in for InMobi's init timeout settings (com.inmobi.unification.sdk.model.initialization): kept as read from JSON.
package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;

public final class TimeoutConfigurations {
    private final JSONObject json;

    private TimeoutConfigurations(JSONObject json) {
        this.json = json;
    }

    public static TimeoutConfigurations a(JSONObject json) {
        return new TimeoutConfigurations(json);
    }

    public JSONObject getJson() {
        return json;
    }
}
