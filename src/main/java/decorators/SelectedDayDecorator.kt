package decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/** Draws [drawable] behind the day the user picked ([selectedDay], set by the screen). */
class SelectedDayDecorator(private val drawable: Drawable?) : DayViewDecorator {

    /**
     * When this is null no day matches, so nothing is drawn as picked.
     */
    var selectedDay: CalendarDay? = null

    override fun shouldDecorate(day: CalendarDay): Boolean = day == selectedDay

    override fun decorate(view: DayViewFacade) {
        // Without a drawable the picked day looks like any other.
        if (drawable != null) {
            view.setBackgroundDrawable(drawable)
        }
    }
}
