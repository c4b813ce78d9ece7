package l5

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that BaseApplication adds to the HTTP client's interceptors (FacilityDao): it
 * collects each request the client sends and passes it on unchanged.
 */
class RequestCollector(context: Context) : Interceptor {
    @JvmField
    val context: Context = context.applicationContext
    @JvmField
    val requests: MutableList<Request> = java.util.Collections.synchronizedList(ArrayList())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        requests.add(request)
        return chain.proceed(request)
    }
}
