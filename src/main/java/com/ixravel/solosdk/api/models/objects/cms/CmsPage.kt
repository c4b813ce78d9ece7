/*
 * Models a CMS page that Gson can fill through its keys, or parse can fill from an org.json object
 * by copying id, type and nested attributes.
 */
package com.ixravel.solosdk.api.models.objects.cms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt

import org.json.JSONObject

data class CmsPage(
    @Expose
    @SerializedName("id")
    var id: String = "",

    @Expose
    @SerializedName("type")
    var type: String = "",

    @Expose
    @SerializedName("attributes")
    var attributes: CmsPageAttributes = CmsPageAttributes()

) {
    fun parse(obj: JSONObject?): CmsPage {
        // A null input leaves the page unchanged, and the same instance is returned either way.
        obj?.let { obj ->
            with(JSONObjectExt) {
                this@CmsPage.id = obj.toString("id")
                this@CmsPage.type = obj.toString("type")

                // When "attributes" is missing or not an object, the current attributes are kept.
                obj.optJSONObject("attributes")?.let { obj ->
                    this@CmsPage.attributes = CmsPageAttributes().parse(obj)
                }
            }
        }
        return this
    }
}
