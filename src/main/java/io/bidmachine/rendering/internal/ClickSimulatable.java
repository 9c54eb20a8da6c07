package io.bidmachine.rendering.internal;

import io.bidmachine.iab.utils.ClickParams;

/** An ad object on which a click can be simulated. */
public interface ClickSimulatable extends ActionTarget {
    void simulateClick(ClickParams params);
}
