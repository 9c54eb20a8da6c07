package io.bidmachine.rendering.internal.groups;

import java.util.HashSet;
import java.util.Set;

/** The event group names enabled for an ad; the set is also the lock its readers take. */
public final class GroupRegistry {

    public final Set<String> names = new HashSet<>();
}
