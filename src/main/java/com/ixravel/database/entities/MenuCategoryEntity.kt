/*
 * Holds a menu category with Gson JSON field names and maps one entity, or a list, into the SDK
 * MenuCategory, filling defaults for null fields.
 */
package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.MenuCategory
import java.util.ArrayList

data class MenuCategoryEntity(
	var id: String = "",
	var applicationId: String = "",
	@SerializedName("name")
	var name: TranslatedEntity? = null,
	@SerializedName("image-uri")
	var image: String? = "",
	@SerializedName("display-order")
	var displayOrder: Int? = 0,
	@SerializedName("enabled")
	var enabled: Int? = 0,
	@SerializedName("excluded-locations")
	var excludedLocations: List<String>? = emptyList(),
	@SerializedName("excluded-apps")
	var excludedApps: List<String>? = emptyList()
) {
	companion object {
		@JvmStatic
		fun MenuCategoryEntity.toDomain(): MenuCategory = MenuCategory().apply {
			id = this@toDomain.id
			setName(this@toDomain.name?.toDomain())
			image = this@toDomain.image
			displayOrder = this@toDomain.displayOrder ?: 0
			// A null enabled flag maps to 1, unlike the entity's own default of 0.
			enabled = this@toDomain.enabled ?: 1
			// Copies into a new ArrayList, and a null list becomes an empty one.
			setExcludedLocations(ArrayList(this@toDomain.excludedLocations ?: emptyList()))
			setExcludedApps(ArrayList(this@toDomain.excludedApps ?: emptyList()))
		}

		@JvmStatic
		fun List<MenuCategoryEntity>.toDomain(): List<MenuCategory> =
			map { it.toDomain() }
	}
}
