package io.bidmachine.rendering.model;

import java.util.List;

/**
 * Event items in three lists that run one after another; names limit the group to enabled groups.
 */
public final class EventGroup {

    public final List<String> names;
    public final List<EventItem> parallel;
    public final List<EventItem> second;
    public final List<EventItem> third;
    public final ExecutionMode mode;

    public EventGroup(List<String> names, List<EventItem> parallel, List<EventItem> second, List<EventItem> third, ExecutionMode mode) {
        this.names = names;
        this.parallel = parallel;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }
}
