// The first commit's name (json.GsonProvider) of app.util2.GsonProvider's Gson (with the app's type adapters).
package json;

import com.google.gson.Gson;

public final class GsonProvider {
    private GsonProvider() {
    }

    public static Gson getGson() {
        // Callers that need the app's type adapters must use this rather than new Gson().
        return app.util2.GsonProvider.createGson();
    }
}
