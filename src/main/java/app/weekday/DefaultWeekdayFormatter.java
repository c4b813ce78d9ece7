package app.weekday;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

import app.calendar.WeekdayFormatter;

/**
 * The default weekday labels (WeekdayFormatter.DEFAULT): each day's short name in the device
 * language, e.g. "Mon".
 */
public final class DefaultWeekdayFormatter implements WeekdayFormatter {
    @Override
    public CharSequence dayName(DayOfWeek day) {
        // Reads the default locale on every call, so a language change shows on the next call. For
        // Monday in English the result is "Mon".
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
