package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** A new delivery address: name, address parts, free text, coordinates, telephone and instructions. */
data class CreateCustomerAddressBody(
    @SerializedName("id") val id: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("building") val building: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("telephone") val telephone: String?,
    @SerializedName("instructions") val instructions: String?,
    @SerializedName("notes") val notes: String?
)
