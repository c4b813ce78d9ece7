/*
 * One block entry with its type, id and attributes giving name and coordinates.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Block(
    val type: String,
    val id: String,
    val attributes: BlockAttributes
)
