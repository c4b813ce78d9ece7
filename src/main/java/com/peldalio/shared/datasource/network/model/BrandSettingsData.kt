/*
 * Carries brand settings decoded from network JSON and converts them into the SDK's BrandSettings
 * model, adding two display flags the JSON does not carry.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON that omits any key still decodes, and
 * SerialName maps its snake_case keys.
 */
@Serializable
@Parcelize
data class BrandSettingsData(
    @SerialName("brand_primary_color")
    val brandPrimaryColor: String? = null,
    @SerialName("brand_accent_color")
    val brandAccentColor: String? = null,
    @SerialName("icon")
    val icon: String? = null,
    @SerialName("privacy_policy")
    val privacyPolicy: String? = null,
    @SerialName("terms_of_service")
    val termsOfService: String? = null
) : Parcelable

/**
 * Copies the five fields unchanged and passes through the caller's two flags, which may be null.
 */
fun BrandSettingsData.toModel(
    hideHeader: Boolean?,
    hideAmountSidebar: Boolean?
): BrandSettings {
    // Arguments are positional, so their order must match BrandSettings's constructor.
    return BrandSettings(
        brandPrimaryColor,
        brandAccentColor,
        icon,
        privacyPolicy,
        termsOfService,
        hideHeader,
        hideAmountSidebar
    )
}
