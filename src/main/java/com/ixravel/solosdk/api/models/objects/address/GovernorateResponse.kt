/*
 * Wraps governorates parsed from a response's "data" array, passing that array from an org.json
 * object to Gson.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import app.util2.GsonProvider

data class GovernorateResponse(
    val data: List<Governorate>,
) {
    companion object {
        @Throws(JSONException::class)
        fun parseGovernorate(obj: JSONObject): GovernorateResponse? {
            // Without a "data" key, the result is null; a non-array value makes getJSONArray
            // throw.
            if (obj.has("data")) {
                val data = obj.getJSONArray("data")
                // The TypeToken keeps the List element type that erasure would otherwise lose.
                val dataList = GsonProvider.createGson().fromJson<List<Governorate>>(data.toString(), object : TypeToken<List<Governorate>>() {}.type)
                return GovernorateResponse(data = dataList)
            }
            return null
        }
    }
}
