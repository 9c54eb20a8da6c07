/*
 * Turns the JSON argument of an MRAID createCalendarEvent call into a CalendarEvent. start is
 * required, while end and the text fields are optional. A recurrence object becomes a rule string
 * such as FREQ=WEEKLY;INTERVAL=2. Both dates go through parseDate, which accepts epoch
 * milliseconds or one of several ISO 8601 layouts.
 */
package io.bidmachine.iab.mraid;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the JSON of an MRAID createCalendarEvent call (W3C calendar fields).
 */
public final class MraidEventParser {

    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"
    };

    /**
     * Throws when the JSON is malformed or has no readable "start" date.
     */
    public static CalendarEvent parse(String json) throws JSONException, ParseException {
        JSONObject object = new JSONObject(json);
        CalendarEvent event = new CalendarEvent();
        event.startDate = parseDate(object.getString("start"));
        // optString with a null fallback leaves absent fields null rather than empty, so endDate
        // stays null when "end" is missing.
        String end = object.optString("end", null);
        event.endDate = end == null ? null : parseDate(end);
        event.title = object.optString("summary", null);
        event.description = object.optString("description", null);
        event.location = object.optString("location", null);
        event.status = object.optString("status", null);
        event.transparency = object.optString("transparency", null);
        JSONObject recurrence = object.optJSONObject("recurrence");
        if (recurrence != null && recurrence.has("frequency")) {
            // {"frequency":"weekly","interval":2} gives FREQ=WEEKLY;INTERVAL=2. Without
            // "frequency" no rule is set, even when "interval" is present.
            StringBuilder rule = new StringBuilder("FREQ=").append(recurrence.getString("frequency").toUpperCase(Locale.US));
            if (recurrence.has("interval")) {
                rule.append(";INTERVAL=").append(recurrence.getInt("interval"));
            }
            event.recurrence = rule.toString();
        }
        return event;
    }

    private static Date parseDate(String value) throws ParseException {
        // An all-digit string is read as epoch milliseconds, so "1000" means one second after the
        // epoch.
        if (value.matches("\\d+")) {
            return new Date(Long.parseLong(value));
        }
        // Layouts are tried with offset and seconds first. SimpleDateFormat.parse accepts a
        // matching prefix, so a longer value can still match a shorter layout. A value without an
        // offset is read in the device's time zone.
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw new ParseException(value, 0);
    }
}
