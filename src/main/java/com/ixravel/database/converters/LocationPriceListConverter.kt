/*
 * Turns a LocationPrice list into Gson JSON text and back, storing the whole list as one string.
 */
package com.ixravel.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.LocationPrice

class LocationPriceListConverter {
	fun fromLocationPriceList(value: List<LocationPrice>?): String = Gson().toJson(value)

	/**
	 * Without the TypeToken subclass, Gson would not know the list's element type.
	 */
	fun toLocationPriceList(value: String?): List<LocationPrice>? =
		Gson().fromJson(value, object : TypeToken<List<LocationPrice>>() {}.type)
}
