/*
 * Application resource with an id, a type and nested attributes, filled either by Gson through the
 * annotations or by parse from an org.json object.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import org.json.JSONObject

data class Application(
    @Expose
    @SerializedName("id")
    var id: String = "",

    @Expose
    @SerializedName("type")
    var type: String = "",

    @Expose
    @SerializedName("attributes")
    var attributes: ApplicationAttributes = ApplicationAttributes()
) {
    /**
     * Overwrites this instance in place and returns it so calls can chain, and a null object
     * leaves every field unchanged.
     */
    fun parse(obj: JSONObject?): Application {
        if (obj != null) {
            id = JSONObjectExt.toString(obj, "id")
            type = JSONObjectExt.toString(obj, "type")

            val attributesJson = obj.optJSONObject("attributes")
            // optJSONObject gives null for a missing or non-object value, which keeps the current
            // attributes.
            if (attributesJson != null) {
                attributes = ApplicationAttributes().parse(attributesJson)
            }
        }
        return this
    }
}
