package formatters

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import java.util.Calendar

/**
 * Week day labels from a resource array that starts on Monday (Mon ... Sun); the calendar asks
 * with java.util.Calendar day constants (SUNDAY = 1 ... SATURDAY = 7).
 */
class CustomWeekDayFormatter(private val weekDays: Array<CharSequence>) : WeekDayFormatter {

    /**
     * Shifts so Monday maps to 0: SUNDAY (1) gives (1 - 2 + 7) % 7 = 6, the last entry. The array
     * needs seven entries.
     */
    override fun format(dayOfWeek: Int): CharSequence =
        weekDays[(dayOfWeek - Calendar.MONDAY + 7) % 7]
}
