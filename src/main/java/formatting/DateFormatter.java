package formatting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reformats the timestamps of an API response in place, before the app reads it: a timestamp
 * with a zone (e.g. "2024-05-01T09:30:00Z" or "...+00:00", fraction optional) becomes the
 * device's local time as "yyyy-MM-dd'T'HH:mm:ss", the form the screens parse in the default zone.
 */
public final class DateFormatter {
    /**
     * Only whole-string matches change, so zoneless timestamps or ones inside longer text stay as
     * they are.
     */
    private static final Pattern ZONED = Pattern.compile(
            "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?(Z|[+-]\\d{2}:?\\d{2})");

    private DateFormatter() {
    }

    public static void formatDates(JSONObject obj) throws JSONException {
        for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Only existing keys are replaced, never added, while the keys are iterated.
            obj.put(key, format(obj.get(key)));
        }
    }

    private static Object format(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            formatDates((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, format(array.get(i)));
            }
        } else if (value instanceof String && ZONED.matcher((String) value).matches()) {
            // Drops the fraction and writes the zone as +HHMM for "Z", so ":00.123Z" becomes
            // ":00+0000" and "+05:30" becomes "+0530".
            String text = ((String) value).replaceFirst("\\.\\d+", "").replaceFirst("Z$", "+0000")
                    .replaceFirst("([+-]\\d{2}):(\\d{2})$", "$1$2");
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(text);
                SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                // The default zone is read on each call. "09:30:00Z" on a UTC+2 device becomes
                // "11:30:00".
                local.setTimeZone(TimeZone.getDefault());
                return local.format(date);
            } catch (ParseException e) {
                // Text that matched the pattern but doesn't parse is kept as it is.
                return value;
            }
        }
        return value;
    }
}
