/*
 * Turns a JSON object's "data" array into Street objects with Gson and wraps them in a
 * StreetResponse, returning null rather than an empty list when "data" is absent.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.util2.GsonProvider

data class StreetResponse(val data: List<Street>) {
    companion object {
        @Throws(JSONException::class)
        fun parseStreet(obj: JSONObject): StreetResponse? {
            if (obj.has("data")) {
                // getJSONArray throws JSONException if "data" is present but not an array.
                val queryArray: JSONArray = obj.getJSONArray("data")
                // The anonymous TypeToken subclass keeps the List<Street> element type at runtime
                // for Gson.
                val dataList: List<Street> = GsonProvider.createGson().fromJson<List<Street>>(
                    queryArray.toString(),
                    object : TypeToken<List<Street>>() {}.type
                )
                return StreetResponse(dataList)
            }
            return null
        }
    }
}
