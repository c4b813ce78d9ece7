/*
 * Wraps neighborhoods read from a response's "data" array, turning that org.json array into a
 * string so Gson can map it.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import app.util2.GsonProvider

data class NeighborhoodResponse(
    val data: List<Neighborhood>,
) {
    companion object {
        @Throws(JSONException::class)
        fun parseNeighborhood(obj: JSONObject): NeighborhoodResponse? {
            // A missing "data" key yields null; a non-array value makes getJSONArray throw
            // JSONException.
            if (obj.has("data")) {
                val data = obj.getJSONArray("data")
                // The anonymous TypeToken subclass carries the List element type past erasure.
                val dataList = GsonProvider.createGson().fromJson<List<Neighborhood>>(data.toString(), object : TypeToken<List<Neighborhood>>() {}.type)
                return NeighborhoodResponse(data = dataList)
            }
            return null
        }
    }
}
