package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Schedule times: formatDate(String) turns a time picked on the device ("yyyy-MM-dd HH:mm:ss",
 * device zone) into the same form in UTC, as the store-availability check (_time-utc) and the
 * order's scheduled-time take it. The Date forms give the picked day ("yyyy-MM-dd") and time
 * ("h:mm a", which the payment screen parses back), and formatScheduleText shows a picked
 * "yyyy-MM-dd h:mm a" to the user.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * Each call builds its own formatters, because SimpleDateFormat must not be shared across
     * threads.
     */
    public static String formatDate(String localDate) {
        try {
            // No zone is set, so the text is read in the device's default zone. At UTC+3, "…
            // 12:00:00" gives "… 09:00:00".
            SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.format(local.parse(localDate));
        } catch (ParseException e) {
            // Text that doesn't parse is returned unchanged, not converted.
            return localDate;
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    public static String formatTime(Date date) {
        // Locale.ENGLISH keeps "AM"/"PM" whatever the device language, so the text parses back the
        // same way.
        return new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date);
    }

    public static String formatScheduleText(String dayAndTime) {
        try {
            // Read with the English locale, so it matches the "h:mm a" text that formatTime
            // writes.
            Date date = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(dayAndTime);
            // Day and month names follow the device locale.
            return new SimpleDateFormat("EEE, d MMM yyyy h:mm a", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dayAndTime;
        }
    }

    /**
     * Epoch milliseconds of a server timestamp ("yyyy-MM-dd HH:mm:ss" in UTC, as formatDate writes
     * it); null when the text does not parse.
     */
    public static Long parse(String timestamp) {
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.parse(timestamp).getTime();
        } catch (ParseException e) {
            // Callers must check for null.
            return null;
        }
    }
}
