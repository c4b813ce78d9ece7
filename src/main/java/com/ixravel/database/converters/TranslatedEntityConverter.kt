/*
 * Stores a TranslatedEntity as one Gson JSON string and reads it back; null becomes the text
 * "null" and returns as null.
 */
package com.ixravel.database.converters

import com.google.gson.Gson
import com.ixravel.database.entities.TranslatedEntity

class TranslatedEntityConverter {
	fun fromTranslated(value: TranslatedEntity?): String = Gson().toJson(value)

	fun toTranslated(value: String?): TranslatedEntity? = Gson().fromJson(value, TranslatedEntity::class.java)
}
