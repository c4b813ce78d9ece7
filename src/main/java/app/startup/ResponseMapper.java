package app.startup;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads one content JSON file (translations) from its URL. As the first step it returns the file;
 * as a following step it lays the file's translations over the ones loaded before, so the
 * app-specific values win over the shared ones.
 */
public final class ResponseMapper implements Callable<JSONObject>, Function<JSONObject, JSONObject> {
    /**
     * One static client serves every mapper, so all loads share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final SplashPresenter presenter;
    public final String url;

    public ResponseMapper(SplashPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public JSONObject call() throws Exception {
        // This is a blocking call, so it must run off the main thread. The response is closed on
        // every path, and a non-2xx status throws before any parsing.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return new JSONObject(response.body().string());
        }
    }

    @Override
    public JSONObject apply(JSONObject loaded) throws Exception {
        // Loads this mapper's own file first. Its keys then overwrite the earlier ones, e.g.
        // earlier {a:1,b:2} plus own {b:3} gives {a:1,b:3}.
        JSONObject content = call();
        JSONObject translations = loaded.optJSONObject("translations");
        if (translations == null) {
            translations = new JSONObject();
        }
        JSONObject own = content.optJSONObject("translations");
        if (own != null) {
            for (Iterator<String> keys = own.keys(); keys.hasNext(); ) {
                String key = keys.next();
                translations.put(key, own.get(key));
            }
        }
        content.put("translations", translations);
        return content;
    }
}
