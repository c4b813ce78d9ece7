/*
 * Orders loyalty data by date. Code 0 compares LoyaltyTransaction objects by creation timestamp,
 * and other codes compare date header strings with a full month name. The presenter's isFirstLoad
 * flag sets the direction: newest first when true, oldest first when false. A date that fails to
 * parse makes the pair compare as equal.
 */
package app.loyalty;

import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TransactionDateComparator implements Comparator {

    public final int action;
    public final LoyaltyPresenter presenter;

    public TransactionDateComparator(LoyaltyPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public int compare(Object o1, Object o2) {

        int compare;
        switch (action) {
            case 0: {
                LoyaltyTransaction transaction1 = (LoyaltyTransaction) o1;
                LoyaltyTransaction transaction2 = (LoyaltyTransaction) o2;

                compare = 0;
                try {
                    // Timestamps are parsed as "yyyy-MM-dd HH:mm:ss" in UTC.
                    SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    f1.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date date1 = f1.parse(transaction1.getCreatedAt());
                    Date date2 = f1.parse(transaction2.getCreatedAt());
                    // Swapping the operands reverses the order, so with isFirstLoad true a later
                    // date sorts ahead.
                    if (presenter.isFirstLoad)
                        compare = date2.compareTo(date1);
                    else
                        compare = date1.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                String date1 = (String) o1;
                String date2 = (String) o2;
                compare = 0;
                try {
                    // Headers are parsed with the full month name in the device locale, so text
                    // made in another locale fails to parse and compares as equal.
                    SimpleDateFormat f1 = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                    f1.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date d1 = f1.parse(date1);
                    Date d2 = f1.parse(date2);
                    if (presenter.isFirstLoad)
                        compare = d2.compareTo(d1);
                    else
                        compare = d1.compareTo(d2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
        }
        return compare;
    }
}
