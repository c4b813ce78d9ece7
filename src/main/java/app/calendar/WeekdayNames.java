package app.calendar;

import org.threeten.bp.DayOfWeek;

/**
 * A simple implementation of the {@link WeekdayFormatter} interface that stores each DayOfWeek name
 */
public final class WeekdayNames implements WeekdayFormatter {

    public final CharSequence[] names;

    public WeekdayNames(CharSequence[] names) {
        if (names == null) throw new IllegalArgumentException("Cannot be null");
        if (names.length != 7)
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        // The array is kept as given, not copied, so later writes by the caller change the names
        // returned.
        this.names = names;
    }

    @Override
    public CharSequence dayName(DayOfWeek day) {
        // DayOfWeek values run 1 (Monday) to 7 (Sunday), so MONDAY reads names[0] and SUNDAY reads
        // names[6].
        return names[day.getValue() - 1];
    }
}
