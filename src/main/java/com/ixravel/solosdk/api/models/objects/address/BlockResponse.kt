/*
 * Parses a JSON object's "data" array into Block values with Gson and wraps the list in a
 * BlockResponse.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import app.util2.GsonProvider

data class BlockResponse(
    val data : List<Block>
){
    companion object{
        @Throws(JSONException::class)
        fun parseBlock(obj: JSONObject): BlockResponse? {
            // A missing "data" key gives null, while a "data" value that is not an array makes
            // getJSONArray throw JSONException.
            return if (obj.has("data")) {
                val dataArray = obj.getJSONArray("data")
                // The anonymous TypeToken keeps the List<Block> element type so Gson builds Block
                // items.
                val dataList: List<Block> = GsonProvider.createGson().fromJson(
                    dataArray.toString(),
                    object : TypeToken<List<Block>>() {}.type
                )
                BlockResponse(dataList)
            } else null
        }
    }
}
