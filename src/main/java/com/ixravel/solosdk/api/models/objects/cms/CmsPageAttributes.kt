/*
 * Holds a CMS page's created and updated values, label, url, translated title and type. parse
 * fills these from an org.json object, then returns the same instance, which is how CmsPage.parse
 * gets its attributes.
 */
package com.ixravel.solosdk.api.models.objects.cms

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import com.ixravel.solosdk.api.models.objects.Translated

import org.json.JSONObject

data class CmsPageAttributes(
    @SerializedName("created-at")
    var createdAt: String = "",

    @SerializedName("updated-at")
    var updatedAt: String = "",

    @SerializedName("label")
    var label: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("title")
    var title: Translated = Translated(),

    @SerializedName("type")
    var type: String = ""
) {
    fun parse(obj: JSONObject?): CmsPageAttributes {
        // A null object leaves every field at its current value.
        obj?.let { obj ->
            with(JSONObjectExt) {
                this@CmsPageAttributes.createdAt = obj.toString("created-at")
                this@CmsPageAttributes.updatedAt = obj.toString("updated-at")
                this@CmsPageAttributes.label = obj.toString("label")
                this@CmsPageAttributes.url = obj.toString("url")

                // Unlike attributes in CmsPage, title is always replaced; when "title" is missing
                // or not an object, optJSONObject returns null and Translated.parse receives that
                // null.
                this@CmsPageAttributes.title = Translated().parse(obj.optJSONObject("title"))

                this@CmsPageAttributes.type = obj.toString("type")
            }
        }
        return this
    }
}
