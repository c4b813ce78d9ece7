package decorators

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/** Shows today's date in bold. */
class TodayDecorator(context: Context) : DayViewDecorator {

    /**
     * today() is read on each check, so a later redecoration moves the bold day with the date.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == CalendarDay.today()

    override fun decorate(view: DayViewFacade) {
        // Adds a new span on every decoration.
        view.addSpan(StyleSpan(Typeface.BOLD))
    }
}
