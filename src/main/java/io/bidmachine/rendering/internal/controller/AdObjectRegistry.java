package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.state.ScopedAdState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.LogUtils;

/**
 * The objects of one ad (forms, players, views) registered by id, so that event actions can find
 * the object they name. Misses are logged under the ad state's logger.
 */
public class AdObjectRegistry {

    public final ScopedAdState state;
    public final Map<String, Object> objects = new ConcurrentHashMap<>();
    /** The ad's listener, set by the app; may stay null. */
    public volatile AdControllerListener listener;

    public AdObjectRegistry(ScopedAdState state) {
        this.state = state;
    }

    public final Object findObject(String id) {
        return id == null ? null : objects.get(id);
    }

    public static void logObjectNotFound(AdObjectRegistry record, String action, String id) {
        LogUtils.log(record.state.logger, action + ": object with id " + id + " not found", true);
    }

    public static void logWrongObjectType(AdObjectRegistry record, String action, String id, String type) {
        LogUtils.log(record.state.logger, action + ": object with id " + id + " is not " + type, true);
    }
}
