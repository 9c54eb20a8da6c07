package io.bidmachine

import io.bidmachine.tracking.TrackingObject

/**
 * Tracking object for SDK-level events that belong to no ad.
 */
class BidMachineTrackingObject : TrackingObject()
