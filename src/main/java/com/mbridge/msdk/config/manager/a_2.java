package com.mbridge.msdk.config.manager;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The settings manager; b() asks for an app's settings.
 */
public class a_2 {
    /** The app ids settings were asked for, in order. */
    public final List<String> requested = new CopyOnWriteArrayList<>();

    public static void b(a_2 manager, Context context, String appId) {
        manager.requested.add(appId);
    }
}
