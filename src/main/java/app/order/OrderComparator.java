/*
 * Orders one of two element types, chosen by kind. With kind 0 it compares OrderHistory entries by
 * their parsed creation timestamps. With any other kind it compares OrderStatus entries by
 * sequence. The direction for kind 0 is not fixed: it is read at each comparison from the
 * isFirstLoad flag of the presenter behind the owning callback.
 */
package app.order;

import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;

import app.api.ApiCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This is a raw Comparator, so a list holding the wrong element type fails only at the casts
 * inside compare.
 */
public final class OrderComparator implements Comparator {
    public final int kind;
    public final ApiCallback owner;

    public OrderComparator(ApiCallback apiCallback, int i) {
        this.kind = i;
        this.owner = apiCallback;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kinds 0 and 1 are the values passed in OrderResponseCallback; any value other than 0
        // takes the sequence branch.
        switch (this.kind) {
            case 0:
                OrderHistory orderHistory = (OrderHistory) obj;
                OrderHistory orderHistory2 = (OrderHistory) obj2;
                int i = 0;
                try {
                    // A new formatter is built for every comparison, and it reads timestamps as
                    // UTC with second precision.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date parse = simpleDateFormat.parse(orderHistory.getCreatedAt());
                    Date parse2 = simpleDateFormat.parse(orderHistory2.getCreatedAt());
                    // Kind 0 requires owner to be an OrderResponseCallback, otherwise this cast
                    // throws ClassCastException. When isFirstLoad is true the comparison is
                    // reversed, so newer orders sort first; when it is false, older orders sort
                    // first.
                    if (((OrderResponseCallback) this.owner).owner.isFirstLoad) {
                        return parse2.compareTo(parse);
                    }
                    return parse.compareTo(parse2);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return i;
                }
            default:
                OrderStatus orderStatus = (OrderStatus) obj;
                OrderStatus orderStatus2 = (OrderStatus) obj2;
                // Subtracting sequences gives ascending order; for example, sequences 3 and 5 give
                // -2, which places 3 first.
                return orderStatus.getSequence() - orderStatus2.getSequence();
        }
    }
}
