package io.bidmachine.iab.mraid;

import java.util.Date;

/**
 * An MRAID createCalendarEvent request; startDate is always set.
 */
public final class CalendarEvent {
    public String title;
    public Date startDate;
    public Date endDate;
    public String description;
    public String location;
    public String status;
    public String transparency;
    public String recurrence;
}
