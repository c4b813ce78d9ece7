/*
 * Pairs a street's type tag and id with its StreetAttributes.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Street(
    val type: String,
    val id: String,
    val attributes: StreetAttributes,
)
