// Stand-in for the Facebook SDK's GraphResponse: a Graph API request's JSON body, or the error that replaced it.
package com.facebook;

import org.json.JSONObject;

/**
 * The answer of a Graph API request: its JSON body, or the error that replaced it.
 */
public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    public GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public final JSONObject getJSONObject() {
        return jsonObject;
    }

    public final String getError() {
        return error;
    }
}
