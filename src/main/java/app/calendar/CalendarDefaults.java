package app.calendar;

import app.daycache.DayCache;

/**
 * Holds shared calendar defaults.
 */
public interface CalendarDefaults {

    /**
     * One cache instance shared by every user of this interface, built with argument 16.
     */
    DayCache dayCache = new DayCache(16);

}
