package io.bidmachine.rendering.utils;

/** An ad form whose visibility can be locked and unlocked by an event action. */
public interface VisibilityLockable {
}
