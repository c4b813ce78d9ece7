// The first commit's name (network.NetworkClient) of okhttp3.OkHttpClient.
package network;

import okhttp3.OkHttpClient;

/**
 * An OkHttpClient that adds nothing and is passed where Glide's OkHttp loader expects a call
 * factory.
 */
public class NetworkClient extends OkHttpClient {
}
