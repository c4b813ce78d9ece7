package cartviews

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.ixravel.cart.views.CartFragment
import java.util.Date

/** Keeps the cart's picked schedule time in step with the time wheel (kind 0, the only one used). */
class DatePickerListener(private val fragment: CartFragment, private val kind: Int) :
    SingleDateAndTimePicker.OnDateChangedListener {

    /**
     * Every wheel change overwrites selectedTime; a null date is stored as given, and displayed is
     * not used.
     */
    override fun onDateChanged(displayed: String?, date: Date?) {
        fragment.selectedTime = date
    }
}
