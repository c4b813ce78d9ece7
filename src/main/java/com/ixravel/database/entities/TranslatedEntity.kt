package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.Translated

/** A stored translated text (the database form of Translated), kept as JSON by TranslatedEntityConverter. */
data class TranslatedEntity(
	@SerializedName("en-us")
	var english: String? = null,
	@SerializedName("ar-sa")
	var arabic: String? = null,
	@SerializedName("fr")
	var french: String? = null
) {
	/**
	 * Copies every language as it is, so a null here also sets that field to null in Translated.
	 */
	fun toDomain(): Translated = Translated().also {
		it.english = english
		it.arabic = arabic
		it.french = french
	}
}
