/*
 * Gson-mapped device record of id, type and nested attributes, each defaulting to null.
 */
package com.ixravel.solosdk.api.models.objects.device

import com.google.gson.annotations.SerializedName

data class Device(
	@SerializedName("id")
	var id: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("attributes")
	var attributes: DeviceAttributes? = null
)
