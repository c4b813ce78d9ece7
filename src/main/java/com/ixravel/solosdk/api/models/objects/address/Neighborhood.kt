/*
 * Pairs a neighborhood's type tag and id with its attribute block.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Neighborhood(
    val type: String,
    val id: String,
    val attributes: NeighborhoodAttributes,
)
