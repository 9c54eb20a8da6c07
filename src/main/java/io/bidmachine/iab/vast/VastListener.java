package io.bidmachine.iab.vast;

/**
 * Told when a VAST ad finishes.
 */
public interface VastListener {
    void onVastFinished(VastEvent vastEvent);
}
