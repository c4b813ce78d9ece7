/*
 * Car color attributes; only the hyphenated timestamp keys need SerializedName, while the other
 * fields bind by their own names under Gson's default naming.
 */
package com.ixravel.solosdk.api.models.objects.elvetro

import com.google.gson.annotations.SerializedName

class CarColorAttributes {

    @SerializedName("created-at")
    var createdAt: String = ""

    @SerializedName("updated-at")
    var updatedAt: String = ""

    var name: String = ""
    var color: String = ""
    var label: String = ""
}
