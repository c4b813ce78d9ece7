package com.ixravel.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {
	fun fromStringList(value: List<String>?): String = Gson().toJson(value)

	/**
	 * The TypeToken keeps List<String> as the target type. The text "null", like a null value, yields
	 * null.
	 */
	fun toStringList(value: String?): List<String>? =
		Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
}
