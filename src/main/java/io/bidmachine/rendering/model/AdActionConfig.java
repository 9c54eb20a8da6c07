package io.bidmachine.rendering.model;

import java.util.List;

/** The event groups configured for an ad action, and the URL of the permission to ask first. */
public final class AdActionConfig {

    public final List<EventGroup> actions;
    public final String permissionUrl;

    public AdActionConfig(List<EventGroup> actions, String permissionUrl) {
        this.actions = actions;
        this.permissionUrl = permissionUrl;
    }
}
