package app.calendar;

import org.threeten.bp.DayOfWeek;

import app.weekday.DefaultWeekdayFormatter;

/**
 * Formats the label of each day of the week
 */
public interface WeekdayFormatter {
    /**
     * Format a DayOfWeek instance into its label.
     *
     * @param calendarDay Day of week
     * @return Text to use for the day of week
     * @see WeekdayNames
     */
    CharSequence dayName(DayOfWeek calendarDay);

    /**
     * Default formatter instance.
     */
    DefaultWeekdayFormatter DEFAULT = new DefaultWeekdayFormatter();
}
