/*
 * Models one configuration record whose attributes cover currency, delivery and pickup minimums,
 * VAT, payment and order types, contact links, languages and opening hours. Values arrive in two
 * ways. A serializer such as Gson can fill the fields through the annotated wire names, or parse
 * can read a JSON object with top-level "type" and "id" and a nested "attributes" object and
 * overwrite the fields of this instance. The init block runs only at construction: it normalizes
 * the type sets, copies three flags out of customFieldMap and decodes the raw opening-hours
 * string. The raw string _defaultOpeningHours and the decoded defaultOpeningHours list are kept
 * side by side, and parse refreshes both.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toBoolean
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toDouble
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toInt
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toLong
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.util2.GsonProvider

data class Concept (

    //top level

    @SerializedName("type")
    var type: String = "",

    @SerializedName("id")
    var id: String = "",

    //attributes

    @SerializedName("key")
    var key: String = "",

    @SerializedName("created-at")
    var createdAt: String = "",

    @SerializedName("updated-at")
    var updatedAt: String = "",

    @SerializedName("label")
    var label: String = "",

    @SerializedName("country")
    var country: String = "",

    @SerializedName("dialing-code")
    var dialingCode: String = "",

    @SerializedName("currency-code")
    var currencyCode: String = "",

    @SerializedName("currency-symbol")
    var currencySymbol: String = "",

    @SerializedName("currency-format")
    var currencyFormat: CurrencyFormat = CurrencyFormat.currencySymbolAmount,

    @SerializedName("logo-uri")
    var logo: String = "",

    @SerializedName("default-menu-id")
    var defaultMenuId: String = "",

    @SerializedName("default-delivery-charge")
    var deliveryCharge: Double = 0.0,

    @SerializedName("default-pos")
    var defaultPos: String = "",

    @SerializedName("default-promised-time-delta-delivery")
    var cyriTixDeltaDelivery: Int = 0,

    @SerializedName("default-promised-time-delta-pickup")
    var cyriTixDeltaPickup: Int = 0,

    @SerializedName("default-minimum-order-amount")
    var minimumOrderAmount: Double = 0.0,

    @SerializedName("default-timezone")
    var defaultTimezone: String = "",

    @SerializedName("default-schedule-delivery-time")
    var defaultScheduleDeliveryTime: Int = 0,

    @SerializedName("order-cancellation-time")
    var orderCancellationTime: Int = 0,

    @SerializedName("current-datetime")
    var currentTime: String = "",

    @SerializedName("minimum-order-amount-delivery")
    var deliveryMinimum: Double = 0.0,

    @SerializedName("minimum-order-amount-pickup")
    var pickUpMinimum: Double = 0.0,

    @SerializedName("minimum-order-amount-free-delivery")
    var minimumOrderAmountFreeDelivery: Double = 0.0,

    @SerializedName("special-delivery-price")
    var specialDeliveryPrice : Double = 0.0,
    @SerializedName("minimum-order-amount-for-special-delivery")
    var minimumOrderAmountForSpecialDelivery: Double = 0.0,

    @SerializedName("rounding-mode")
    var roundingMode: String = "",

    @SerializedName("decimal-places")
    var decimalPlaces: Int = 0,

    @SerializedName("vat-type")
    var vatType: String? = "",

    @SerializedName("vat-rate")
    var vatRate: Int = 0,

    @SerializedName("vat-number")
    var vatNumber: String = "",

    @SerializedName("vat-certificate-url")
    var vatCertificateUrl: String = "",

    @SerializedName("abandoned-cart-alert")
    var abandonedCartAlert: Int = 0,

    @SerializedName("abandoned-cart-alert-value")
    var abandonedCartAlertValue: Long? = 0L,

    @SerializedName("cart-expiry-minutes")
    var cartExpiryMinutes: Int = 0,

    @SerializedName("call-center-number")
    var callCenterNumber: String = "",

    @SerializedName("whatsapp-number")
    var whatsappNumber: String = "",

    @SerializedName("feedback-email")
    var feedbackEmail: String = "",

    @SerializedName("facebook-link")
    var facebookLink: String = "",

    @SerializedName("twitter-link")
    var twitterLink: String = "",

    @SerializedName("tiktok-link")
    var tiktokLink: String = "",

    @SerializedName("instagram-link")
    var instagramLink: String = "",

    @SerializedName("youtube-link")
    var youtubeLink: String = "",

    @SerializedName("website-link")
    var websiteLink: String = "",

    @SerializedName("snapchat-link")
    var snapchatLink: String = "",

    @SerializedName("playstore-link")
    var playstoreLink: String = "",

    @SerializedName("otp-length")
    var otpLength: Int = 0,

    @SerializedName("default-opening-hours")
    var _defaultOpeningHours: String? = "[]",

    var defaultOpeningHours: List<StoreOpeningHours> = emptyList(),

    @SerializedName("supported-payment-types")
    var supportedPaymentTypes: MutableSet<String> = setOf("cash").toMutableSet(),

    @SerializedName("deliver-payment-types")
    var deliverPaymentTypes: MutableSet<String> = setOf("cash").toMutableSet(),

    @SerializedName("pickup-payment-types")
    var pickupPaymentTypes: MutableSet<String> = setOf("cash").toMutableSet(),

    @SerializedName("supported-order-types")
    var supportedOrderTypes: MutableSet<String> = setOf("deliver").toMutableSet(),

    @SerializedName("mobile-format")
    var mobileFormat: String = "",

    @SerializedName("can-purchase-coupons")
    var canPurchaseCoupons: Boolean = false,

    @SerializedName("can-redeem-coupons")
    var canRedeemCoupons: Boolean = false,

    @SerializedName("primary-language")
    var primaryLanguage: String = "",

    @SerializedName("secondary-language")
    var secondaryLanguage: String? = "",

    @SerializedName("languages")
    var languages: Set<String> = emptySet(),

    @SerializedName("kudu-promotion-settings-enabled")
    var kuduPromotionSettingsEnabled: Boolean = false,

    @SerializedName("allow-advance-order")
    var allowAdvanceOrder: Boolean = false,

    @SerializedName("max-days-allowed-in-advance-order")
    var maxDaysAllowedInAdvanceOrder: Int = 0,

    @SerializedName("maximum-order-amount-cash")
    var maximumOrderAmountCash: Double = 0.0,

    @SerializedName("tax-id")
    var taxId: String = "",

    @SerializedName("is-cart-notes-enabled")
    var isCartNotesEnabled: Boolean = false,

    @SerializedName("is-cart-items-notes-enabled")
    var isCartItemsNotesEnabled: Boolean = false,

    @SerializedName("login-option")
    var loginOption: LoginOption = LoginOption.MOBILE_NUMBER,

    @SerializedName("social-login-option")
    var socialLoginOption: String = "",

    @SerializedName("remove-branding")
    var removeBranding: Boolean = false,

    @SerializedName("custom-field-map")
    var customFieldMap: CustomFieldMap = CustomFieldMap(),

    @SerializedName("app-brand-logo")
    var appBrandLogo: String = "",

    @SerializedName("feedback-redirect-url")
    var feedbackRedirectUrl: String = "",

    @SerializedName("prompt-rating-seconds")
    var promptRatingSeconds: Int = 0,

    @SerializedName("order-cancellation-max-status")
    var orderCancellationMaxStatus: Int = 0,

    @SerializedName("is-notification-center-enabled")
    var isNotificationCenterEnabled: Boolean = false,

    @SerializedName("allowed-countries")
    var allowedCountries: ArrayList<AllowedCountries> = ArrayList()
) {

    // Runs once per constructor call, after every property holds its argument or default value;
    // values written later by parse, or set by reflection after construction, do not pass through
    // these steps.
    init {
        // An empty set passed in is replaced with a fresh single-entry set, so each of the four
        // sets holds at least one entry after construction; for example supportedOrderTypes =
        // mutableSetOf() becomes {"deliver"}.
        if (supportedPaymentTypes.isEmpty()) supportedPaymentTypes = setOf("cash").toMutableSet()
        if (deliverPaymentTypes.isEmpty()) deliverPaymentTypes = setOf("cash").toMutableSet()
        if (pickupPaymentTypes.isEmpty()) pickupPaymentTypes = setOf("cash").toMutableSet()
        if (supportedOrderTypes.isEmpty()) supportedOrderTypes = setOf("deliver").toMutableSet()

        // These three flags are always overwritten from customFieldMap here, so values given as
        // constructor arguments for canPurchaseCoupons, canRedeemCoupons and
        // kuduPromotionSettingsEnabled do not survive construction.
        canPurchaseCoupons = customFieldMap.canPurchaseCoupons
        canRedeemCoupons = customFieldMap.canRedeemCoupons
        kuduPromotionSettingsEnabled = customFieldMap.kuduPromotionSettingsEnabled


        try {
            // The anonymous TypeToken subclass keeps the element type List<StoreOpeningHours>,
            // which erasure would otherwise drop, so Gson builds StoreOpeningHours objects rather
            // than generic maps.
            val listType = object : TypeToken<List<StoreOpeningHours>>() {}.type
            // With the default raw value "[]" this yields an empty list, and a raw array of two
            // objects yields a list of two StoreOpeningHours in the same order.
            defaultOpeningHours = Gson().fromJson(_defaultOpeningHours, listType)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only the delivery and pickup sets drop "apple-pay", while supportedPaymentTypes keeps
        // it; parse later assigns these two sets without repeating this removal.
        deliverPaymentTypes.remove("apple-pay")
        pickupPaymentTypes.remove("apple-pay")

    }

    // Overwrites this instance in place and returns it, which allows chaining as in
    // StoreOpeningHours().parse(...). With a null obj, or with no "attributes" object, the matching
    // fields keep their current values.
    @Throws(JSONException::class)
    fun parse(obj: JSONObject?): Concept {
        // jsonObj always ends up equal to obj. A null input is handled by the let below, which
        // then skips every assignment and returns this unchanged.
        var jsonObj: JSONObject? = null
        obj?.let { jsonObj = it }
        if (jsonObj == null) jsonObj = obj

        jsonObj?.let {
            // Top level

            type = toString(it, "type")
            // type and id are read from the top level of obj, while every other field comes from
            // the nested attributes object.
            id = toString(it, "id")

            // Attributes

            val attr = it.optJSONObject("attributes")

            // Inside this block it refers to the attributes object and shadows the outer it, so
            // every lookup below runs against attributes.
            attr?.let {
                key = toString(it, "key")
                createdAt = toString(it, "created-at")
                updatedAt = toString(it, "updated-at")
                label = toString(it, "label")
                country = toString(it, "country")
                dialingCode = toString(it, "dialing-code")
                currencyCode = toString(it, "currency-code")
                currencySymbol = toString(it, "currency-symbol")
                // The enum is resolved from its wire string through CurrencyFormat.get. An unknown
                // string is handled inside that function.
                currencyFormat = CurrencyFormat.get(toString(it, "currency-format"))

                logo = toString(it, "logo-uri")
                defaultMenuId = toString(it, "default-menu-id")
                deliveryCharge = toDouble(it, "default-delivery-charge")
                defaultPos = toString(it, "default-pos")
                cyriTixDeltaDelivery = toInt(it, "default-promised-time-delta-delivery")
                cyriTixDeltaPickup = toInt(it, "default-promised-time-delta-pickup")
                minimumOrderAmount = toDouble(it, "default-minimum-order-amount")
                defaultTimezone = toString(it, "default-timezone")
                defaultScheduleDeliveryTime = toInt(it, "default-schedule-delivery-time")
                orderCancellationTime = toInt(it, "order-cancellation-time")
                currentTime = toString(it, "current-datetime")
                deliveryMinimum = toDouble(it, "minimum-order-amount-delivery")
                pickUpMinimum = toDouble(it, "minimum-order-amount-pickup")
                minimumOrderAmountFreeDelivery = toDouble(it,"minimum-order-amount-free-delivery")
                specialDeliveryPrice = toDouble(it, "special-delivery-price")
                minimumOrderAmountForSpecialDelivery = toDouble(it,"minimum-order-amount-for-special-delivery")
                roundingMode = toString(it, "rounding-mode")
                decimalPlaces = toInt(it, "decimal-places")
                vatType = toString(it, "vat-type")
                vatRate = toInt(it, "vat-rate")
                vatNumber = toString(it, "vat-number")
                vatCertificateUrl = toString(it, "vat-certificate-url")
                abandonedCartAlert = toInt(it, "abandoned-cart-alert")
                abandonedCartAlertValue = toLong(it, "abandoned-cart-alert-value")
                cartExpiryMinutes = toInt(it, "cart-expiry-minutes")
                callCenterNumber = toString(it, "call-center-number")
                whatsappNumber = toString(it, "whatsapp-number")
                feedbackEmail = toString(it, "feedback-email")
                facebookLink = toString(it, "facebook-link")
                twitterLink = toString(it, "twitter-link")
                tiktokLink = toString(it, "tiktok-link")
                instagramLink = toString(it, "instagram-link")
                youtubeLink = toString(it, "youtube-link")
                websiteLink = toString(it, "website-link")
                snapchatLink = toString(it, "snapchat-link")
                playstoreLink = toString(it, "playstore-link")
                otpLength = toInt(it, "otp-length")
                promptRatingSeconds = toInt(it, "prompt-rating-seconds")
                orderCancellationMaxStatus = toInt(it, "order-cancellation-max-status")
                isNotificationCenterEnabled = toBoolean(it, "is-notification-center-enabled")

                try {
                    // optJSONArray gives null when the key is missing or its value is not an
                    // array, and in that case allowedCountries keeps its previous list.
                    val allowedCountriesArray = it.optJSONArray("allowed-countries")

                    if (allowedCountriesArray != null) {
                        // The array is turned back into text and decoded with the Gson instance
                        // from GsonProvider rather than with a plain Gson() as used elsewhere in
                        // this method.
                        val allowedCountriesObject = GsonProvider.createGson().fromJson<ArrayList<AllowedCountries>>(
                                allowedCountriesArray.toString(), (object : TypeToken<ArrayList<AllowedCountries?>?>() {}).type
                        )

                        allowedCountries = allowedCountriesObject
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The opening hours arrive as JSON array text inside a string. The raw text is
                // stored first so that _defaultOpeningHours and the decoded list stay in step.
                _defaultOpeningHours = toString(it, "default-opening-hours")

                // A null or empty value becomes "[]", so the JSONArray below parses to zero
                // entries and defaultOpeningHours ends up as an empty list.
                if (_defaultOpeningHours == null || _defaultOpeningHours!!.isEmpty()) _defaultOpeningHours = "[]"

                val openingHoursArrayList: MutableList<StoreOpeningHours> = ArrayList()
                // Text that is not a JSON array makes this constructor throw JSONException. It is
                // not caught here, so it leaves parse as its @Throws declares, and every field
                // assigned above has already been overwritten.
                val defaultOpeningHoursArray = JSONArray(_defaultOpeningHours)
                val openingHoursArrayCount = defaultOpeningHoursArray.length()
                for (i in 0 until openingHoursArrayCount) {
                    // getJSONObject throws JSONException if an element is not an object. Each
                    // element is parsed into a new StoreOpeningHours, and the array's order is
                    // kept.
                    val op = StoreOpeningHours().parse(defaultOpeningHoursArray.getJSONObject(i))
                    openingHoursArrayList.add(op)
                }

                // The new list replaces any earlier one whole, so a second parse does not append
                // to the first.
                defaultOpeningHours = openingHoursArrayList

                try {
                    // Each type list comes in as a JSON array inside a string and is decoded with
                    // Gson. If the text is empty, Gson gives null and the current set is kept.
                    val supportedPaymentTypesArray = Gson().fromJson(
                            toString(it, "supported-payment-types"),

                            Array<String>::class.java)
                    supportedPaymentTypes = supportedPaymentTypesArray?.toMutableSet() ?: supportedPaymentTypes
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Unlike the block above, this block and the two after it catch any Exception, so
                // text that fails to decode leaves the current set as it was.
                try {
                    val deliverPaymentTypesArray = Gson().fromJson(
                            toString(it, "deliver-payment-types"),

                            Array<String>::class.java)
                    // Every decoded element goes into a new set, so duplicates collapse; for
                    // example ["cash","card","cash"] gives {"cash","card"}.
                    deliverPaymentTypes = deliverPaymentTypesArray.toMutableSet()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    val pickupPaymentTypesArray = Gson().fromJson(
                            toString(it, "pickup-payment-types"),

                            Array<String>::class.java)

                    // The decoded set replaces the whole existing set, including the one init
                    // built at construction.
                    pickupPaymentTypes = pickupPaymentTypesArray.toMutableSet()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    val supportedOrderTypesArray = Gson().fromJson(
                            toString(it, "supported-order-types"),

                            Array<String>::class.java)
                    supportedOrderTypes = supportedOrderTypesArray.toMutableSet()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // These are the same fallbacks as in init, applied after decoding. Array text "[]"
                // decodes to an empty set, which is then reset to {"cash"}, or to {"deliver"} for
                // order types.
                if (supportedPaymentTypes.isEmpty()) supportedPaymentTypes = setOf("cash").toMutableSet()
                if (deliverPaymentTypes.isEmpty()) deliverPaymentTypes = setOf("cash").toMutableSet()
                if (pickupPaymentTypes.isEmpty()) pickupPaymentTypes = setOf("cash").toMutableSet()
                if (supportedOrderTypes.isEmpty()) supportedOrderTypes = setOf("deliver").toMutableSet()

                mobileFormat = toString(it, "mobile-format")
                // Here the coupon flags come straight from attributes. Unlike init, parse does not
                // copy them from customFieldMap, even though customFieldMap is refreshed further
                // down.
                canPurchaseCoupons = toBoolean(it, "can-purchase-coupons")
                canRedeemCoupons = toBoolean(it, "can-redeem-coupons")
                primaryLanguage = toString(it, "primary-language")
                secondaryLanguage = toString(it, "secondary-language")

                try {
                    val languagesArray = Gson().fromJson(toString(it, "languages"),

                            Array<String>::class.java)
                    // A null result keeps the previous languages. A decoded array becomes a
                    // read-only Set, so a repeated code appears once.
                    languages = languagesArray?.toSet() ?: languages
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // This flag is read from attributes like the coupon flags above, not from
                // customFieldMap.
                kuduPromotionSettingsEnabled = toBoolean(it, "kudu-promotion-settings-enabled")
                allowAdvanceOrder = toBoolean(it, "allow-advance-order")
                maxDaysAllowedInAdvanceOrder = toInt(it, "max-days-allowed-in-advance-order")
                maximumOrderAmountCash = toDouble(it, "maximum-order-amount-cash")
                taxId = toString(it, "tax-id")
                isCartNotesEnabled = toBoolean(it, "is-cart-notes-enabled")
                isCartItemsNotesEnabled = toBoolean(it, "is-cart-items-notes-enabled")
                // Same lookup pattern as CurrencyFormat, through LoginOption.get.
                loginOption = LoginOption.get(toString(it, "login-option"))
                socialLoginOption = toString(it, "social-login-option")
                removeBranding = toBoolean(it, "remove-branding")
                // customFieldMap is replaced with the result of parsing a new CustomFieldMap.
                // optJSONObject passes null when the key is missing or its value is not an object.
                customFieldMap = CustomFieldMap().parse(it.optJSONObject("custom-field-map"))
                appBrandLogo = toString(it, "app-brand-logo")
                feedbackRedirectUrl = toString(it, "feedback-redirect-url")
            }
        }

        // Returning the same instance lets a caller write Concept().parse(json) and use the filled
        // object directly.
        return this
    }

}
