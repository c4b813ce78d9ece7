// The first commit's name (loader.NetworkLoaderFactory) of Glide's OkHttpUrlLoader.Factory (okhttp3-integration).
package loader;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import network.NetworkClient;

/**
 * A Glide model loader factory whose image loads go through the given NetworkClient.
 */
public class NetworkLoaderFactory extends OkHttpUrlLoader.Factory {
    public NetworkLoaderFactory(NetworkClient client) {
        super(client);
    }
}
