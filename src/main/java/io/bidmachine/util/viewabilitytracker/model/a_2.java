package io.bidmachine.util.viewabilitytracker.model;

/** A tracked area of an ad. */
public class a_2 {
}
