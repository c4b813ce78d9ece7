// Stand-in for Firebase Remote Config's settings and their builder (FirebaseRemoteConfigSettings;
// firebase-config is not served here): only the members the splash uses.
package settings;

public class ConfigSettings {
    public long minimumFetchIntervalInSeconds;

    /** The builder; the splash passes 4, which nothing here reads. */
    public ConfigSettings(int unused) {
    }

    /** Builds the settings from a builder. */
    public ConfigSettings(ConfigSettings builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public ConfigSettings setMinimumFetchInterval(long seconds) {
        // Negative seconds are kept here; Firebase's builder throws for them.
        this.minimumFetchIntervalInSeconds = seconds;
        return this;
    }
}
