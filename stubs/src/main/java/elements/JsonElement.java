package elements;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the crash-reporting service's report (the service can't be had here): a report that
 * is written as JSON text; its text fields are read and written in CHARSET.
 */
public class JsonElement {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
