package io.bidmachine.iab.vast;

/**
 * How a VAST ad ended.
 */
public enum VastEvent {
    Complete,
    Close
}
