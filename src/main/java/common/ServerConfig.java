package common;

/**
 * The backend base URL. A setting: the system property "solo.baseUrl" (runs and tests point it at
 * this machine, e.g. http://127.0.0.1:8080/); without it the URL the code names.
 */
public final class ServerConfig {
    public static final String DEFAULT_URL = "https://backend.example/";
    public static final ServerConfig instance = new ServerConfig();

    /** Set by the developer environment switch; it takes the place of the setting. */
    private volatile String chosenUrl;

    public String getUrl() {
        // Read once, so the check and the return use the same value even if setUrl runs meanwhile.
        String url = chosenUrl;
        // The property is read on every call.
        return url != null ? url : System.getProperty("solo.baseUrl", DEFAULT_URL);
    }

    /**
     * Passing null returns to the property or the default.
     */
    public void setUrl(String url) {
        chosenUrl = url;
    }
}
