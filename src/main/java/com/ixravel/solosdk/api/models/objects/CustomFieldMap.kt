/*
 * Holds three boolean feature flags that Gson can fill by their hyphenated keys, or that parse can
 * overwrite from an org.json object using the same key names.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import org.json.JSONObject

data class CustomFieldMap(
    @SerializedName("can-purchase-coupons")
    var canPurchaseCoupons: Boolean  = false,
    @SerializedName("can-redeem-coupons")
    var canRedeemCoupons: Boolean = false,
    @SerializedName("kudu-smiles-active")
    var kuduPromotionSettingsEnabled: Boolean = false
) {

    /**
     * Overwrites each flag in place with JSONObjectExt.toBoolean for its key and returns this for
     * chaining; a null obj leaves the current values unchanged.
     */
    fun parse(obj: JSONObject?): CustomFieldMap {
        obj?.let {
            canPurchaseCoupons = JSONObjectExt.toBoolean(obj, "can-purchase-coupons")
            canRedeemCoupons = JSONObjectExt.toBoolean(obj, "can-redeem-coupons")
            kuduPromotionSettingsEnabled = JSONObjectExt.toBoolean(obj, "kudu-smiles-active")
        }
        return this
    }

}
