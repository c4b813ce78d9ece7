package app.data

import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.TreeMap

/** Response helpers of AppHelper's network role (Volley keeps its own copies package-private). */
object NetworkUtility {
    /** A 304 answer: the cached body, with the cached headers overridden by the new ones. */
    @JvmStatic
    fun getNotModifiedNetworkResponse(request: Request<*>, requestDuration: Long, responseHeaders: List<Header>): NetworkResponse {
        val entry = request.cacheEntry
            ?: return NetworkResponse(304, null, true, requestDuration, responseHeaders)
        // Keys ignore case, so a new "etag" replaces a cached "ETag". Headers repeated under one
        // name collapse to the last one.
        val names = TreeMap<String, Header>(String.CASE_INSENSITIVE_ORDER)
        entry.allResponseHeaders?.forEach { names[it.name] = it }
        // The new headers go in after the cached ones so that they win.
        responseHeaders.forEach { names[it.name] = it }
        return NetworkResponse(304, entry.data, true, requestDuration, ArrayList(names.values))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun inputStreamToBytes(content: InputStream, contentLength: Int, pool: ByteArrayPool): ByteArray {
        val bytes = PoolingByteArrayOutputStream(pool, contentLength)
        // The 1024-byte scratch buffer comes from the pool and goes back in finally, even when a
        // read throws.
        val buffer = pool.getBuf(1024)
        try {
            while (true) {
                val count = content.read(buffer)
                if (count == -1) break
                bytes.write(buffer, 0, count)
            }
            return bytes.toByteArray()
        } finally {
            try {
                // A failed close is only logged, so it never hides the read's result or exception.
                content.close()
            } catch (e: IOException) {
                VolleyLog.v("Error occurred when closing InputStream")
            }
            pool.returnBuf(buffer)
            bytes.close()
        }
    }

    /** Requests slower than 3 s are logged (all requests when Volley's debug log is on). */
    @JvmStatic
    fun logSlowRequests(requestLifetime: Long, request: Request<*>, responseContents: ByteArray?, statusCode: Int) {
        // The threshold is 3000 ms: a request of 3001 ms is logged even with debug off.
        if (VolleyLog.DEBUG || requestLifetime > 3000) {
            VolleyLog.d(
                "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                request, requestLifetime, responseContents?.size?.toString() ?: "null", statusCode,
                request.retryPolicy.currentRetryCount
            )
        }
    }
}
