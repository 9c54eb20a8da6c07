// Stand-in for the Facebook SDK's DaemonRequest: its Callback takes a Graph response.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public final class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
