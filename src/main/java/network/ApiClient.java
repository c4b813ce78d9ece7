package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixravel.solosdk.util.BooleanTypeAdapter;

import java.util.concurrent.TimeUnit;

import common.ServerConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: Retrofit services on OkHttp against ServerConfig's base URL, with the
 * setup of FacilityDao's client (Gson reading booleans through BooleanTypeAdapter, five-minute
 * timeouts). Rebuilt when the base URL setting changes.
 */
public final class ApiClient {
    public static final ApiClient instance = new ApiClient();
    public static final ApiClient retrofit = instance;

    private Retrofit client;
    private String clientUrl;

    public <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    private synchronized Retrofit retrofit() {
        String url = ServerConfig.instance.getUrl();
        if (client == null || !url.equals(clientUrl)) {
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                    .create();
            OkHttpClient http = new OkHttpClient.Builder()
                    .connectTimeout(5L, TimeUnit.MINUTES)
                    .writeTimeout(5L, TimeUnit.MINUTES)
                    .readTimeout(5L, TimeUnit.MINUTES)
                    .build();
            client = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(http)
                    // replies on the main thread, as Retrofit's Android platform gives them on a device
                    .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            clientUrl = url;
        }
        return client;
    }
}
