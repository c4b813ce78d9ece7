package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.LocationPrice
import com.ixravel.solosdk.api.models.objects.MenuItem

data class MenuItemEntity(
    var id: String = "",
    var applicationId: String = "",
    var menuCategoryId: String = "",

    @SerializedName("name")
    var name: TranslatedEntity? = null,

    @SerializedName("description")
    var description: TranslatedEntity? = null,

    @SerializedName("image-uri")
    var image: String? = "",

    @SerializedName("price")
    var price: Double? = 0.0,

    @SerializedName("prices")
    var prices: List<LocationPrice>? = emptyList(),

    @SerializedName("display-order")
    var displayOrder: Int? = 0,

    @SerializedName("must-be-customized")
    var mustBeCustomized: Boolean = false,

    @SerializedName("is-combo")
    var isCombo: Boolean = false,

    @SerializedName("enabled")
    var enabled: Int? = 0,

    @SerializedName("disable-for-pickup")
    var disableForPickup: Int? = 0,

    @SerializedName("disable-for-delivery")
    var disableForDelivery: Int? = 0,

    @SerializedName("excluded-locations")
    var excludedLocations: List<String>? = emptyList(),

    @SerializedName("out-of-stock-locations")
    var outOfStockLocations: List<String>? = emptyList(),

    @SerializedName("excluded-apps")
    var excludedApps: List<String>? = emptyList(),

    @SerializedName("calories")
    var calories: String? = "",

    @SerializedName("calorie-count")
    var calorieCount: Int? = 0
) {
    companion object {
        @JvmStatic
        fun MenuItemEntity.toDomain(): MenuItem {
            // A new MenuItem is built on every call, and this entity is left unchanged.
            val menuItem = MenuItem()
            menuItem.setId(id)
            menuItem.setName(name?.toDomain())
            menuItem.setDescription(description?.toDomain())
            menuItem.setImage(image)
            // A null number is replaced with zero here and in the setters below, so the result
            // cannot tell a missing value from an explicit 0.
            menuItem.setPrice(price ?: 0.0)
            menuItem.setPrices(prices)
            menuItem.setDisplayOrder(displayOrder ?: 0)
            menuItem.setMustBeCustomized(mustBeCustomized)
            menuItem.isCombo = isCombo
            menuItem.setEnabled(enabled ?: 0)
            menuItem.setDisableForPickup(disableForPickup ?: 0)
            menuItem.setDisableForDelivery(disableForDelivery ?: 0)
            // Lists and strings are passed on as they are, so a null stays null.
            menuItem.setExcludedLocations(excludedLocations)
            menuItem.setOutOfStockLocations(outOfStockLocations)
            menuItem.setExcludedApps(excludedApps)
            menuItem.setCalories(calories)
            menuItem.setCalorieCount(calorieCount ?: 0)
            return menuItem
        }

        @JvmStatic
        fun List<MenuItemEntity>.toDomain(): List<MenuItem> {
            // Order is kept, and an empty list gives an empty list.
            return map { it.toDomain() }
        }
    }
}
