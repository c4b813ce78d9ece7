// Stand-in for Firebase Remote Config internals (firebase-config is not served here):
// the config value reader and the pattern its values are matched against.
package remoteconfig;

import java.util.regex.Pattern;

public final class ConfigReader {
    public static final Pattern valuePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
