// Stand-in for FirebaseApp: a named app with its context and the components registered on it.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a context, a name and one component per class; unlike the public FirebaseApp, it has a
 * public constructor and a register method.
 */
public class FirebaseApp {
    private final Context context;
    private final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public FirebaseApp(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public synchronized <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
