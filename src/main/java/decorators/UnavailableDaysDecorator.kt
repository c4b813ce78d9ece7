package decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

/**
 * Marks the days that can't be picked for a scheduled order: those before today and those more
 * than [days] days after today.
 */
class UnavailableDaysDecorator(private val drawable: Drawable?, private val days: Int) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        val today = CalendarDay.today()
        val last = Calendar.getInstance()
        // last is today plus days. days = 7 leaves today through seven days ahead pickable, and
        // days = 0 leaves only today.
        last.add(Calendar.DAY_OF_MONTH, days)
        // isBefore and isAfter are strict, so today and last themselves stay pickable.
        return day.isBefore(today) || day.isAfter(CalendarDay.from(last))
    }

    override fun decorate(view: DayViewFacade) {
        if (drawable != null) {
            view.setBackgroundDrawable(drawable)
        }
    }
}
