package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns a schedule time picked on the device ("yyyy-MM-dd HH:mm:ss", device zone) into the same
 * form in UTC, as the store-availability check (_time-utc) and the order's scheduled-time take it.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatDate(String localDate) {
        try {
            SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.format(local.parse(localDate));
        } catch (ParseException e) {
            return localDate;
        }
    }
}
