/*
 * One governorate entry with its type, id and attributes held in GovernorateAttributes.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Governorate(
    val type: String,
    val id: String,
    val attributes: GovernorateAttributes
)
