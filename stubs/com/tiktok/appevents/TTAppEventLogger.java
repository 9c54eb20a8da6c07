// Stand-in for TikTok's app event logger: keeps the events tracked, with their properties.
package com.tiktok.appevents;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TTAppEventLogger {
    public static final List<Object[]> tracked = new CopyOnWriteArrayList<>();

    public static void f(String event, JSONObject properties, JSONObject meta) {
        tracked.add(new Object[] {event, properties, meta});
    }
}
