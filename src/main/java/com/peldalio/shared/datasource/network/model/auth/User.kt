package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in PeldaLio user of a login response. */
@Serializable
data class User(
    @SerialName("is_superuser")
    val isSuperuser: Boolean? = null,
    val name: String? = null,
    val id: String? = null,
    val email: String? = null,
    @SerialName("is_org_admin")
    val isOrgAdmin: Boolean? = null,
)
