package app.cart;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import java.util.Date;



/**
 * Holds a value together with an int kind that tells consumers how to interpret it. As a date
 * picker listener, kind 1 (value a PaymentActivity) and kind 2 (value a PreMadeStep1Activity) copy
 * the picker's date into the screen's selectedDate.
 */
public final class TaggedValue implements SingleDateAndTimePicker.OnDateChangedListener {
    public final int kind;

    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public void onDateChanged(String displayed, Date date) {
        if (kind == 1) {
            PaymentActivity.updateSelectedDate((PaymentActivity) value);
        } else if (kind == 2) {
            PreMadeStep1Activity.updateSelectedDate((PreMadeStep1Activity) value);
        }
    }
}
