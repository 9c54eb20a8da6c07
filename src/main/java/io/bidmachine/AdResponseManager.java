package io.bidmachine;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache of auction responses, and the cache limits per ads type name.
 */
public final class AdResponseManager {
    private static final AdResponseManager INSTANCE = new AdResponseManager();

    public static final Map placementControls = new ConcurrentHashMap();

    public final Object lock = new Object();
    public final ArrayList responses = new ArrayList();

    public static AdResponseManager getInstance() {
        return INSTANCE;
    }
}
