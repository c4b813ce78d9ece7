/*
 * Holds an application's server-side configuration, filled either by Gson through the
 * SerializedName keys or in place by parse from an org.json object. Computed getters turn the raw
 * strings and lists into sets: order types from allowedOrderTypes, pickup and delivery payment
 * types from comma-separated lists through PaymentType.get, and menu order types from
 * orderTypeMenus. The getters read the current field values, so they only reflect data once
 * deserialization or parse has run.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toBoolean
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toInt
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import org.json.JSONObject

/**
 * Every constructor parameter has a default, so the no-argument form used before parse is valid.
 */
data class ApplicationAttributes(
		@SerializedName("created-at")
		var createdAt: String = "",
		@SerializedName("updated-at")
		var updatedAt: String = "",
		@SerializedName("label")
		var label: String = "",
		@SerializedName("logo-uri")
		var logo: String = "",
		@SerializedName("theme")
		var theme: Theme = Theme(),
		@SerializedName("auth")
		var auth: String = "",
		@SerializedName("key")
		var key: String = "",
		@SerializedName("default-menu-id")
		var defaultMenuId: Int = 0,
		@SerializedName("slider-id")
		var sliderId: Int = 0,
		@SerializedName("google-arn")
		var googleArn: String = "",
		@SerializedName("apple-arn")
		var appleArn: String = "",
		@SerializedName("web-arn")
		var webArn: String = "",
		@SerializedName("broadcast-topic-arn")
		var broadcastTopicArn: String = "",
		@SerializedName("allowed-payments-pickup")
		var allowedPaymentsPickup: String = "",
		@SerializedName("allowed-payments-deliver")
		var allowedPaymentsDeliver: String = "",
		@SerializedName("payment-gateway")
		var paymentGateway: String = "",
		@SerializedName("force-location")
		var forceLocation: Int = 0,
		@SerializedName("allowed-order-types")
		var allowedOrderTypes: String? = null,
		@SerializedName("force-update")
		var forceUpdate: ForceUpdate? = null,
		@SerializedName("home_screen_design")
		var homeScreenDesign: String = "default",
		@SerializedName("menu-ref")
		var menuRef: String = "",

		@SerializedName("content-uri")
		var contentUri: String = "",
		@SerializedName("default-content-url")
		var defaultContentUri: String = "",

		@SerializedName("menu-only")
		var menuOnly: Boolean = false,

		@SerializedName("settings")
		var settings: CategorySettings = CategorySettings(),

		@SerializedName("order-type-menus")
		var orderTypeMenus: List<OrderTypeMenus> = emptyList(),

		@SerializedName("is-multi-payment-allowed")
		var isMultiPaymentAllowed: Boolean = true
) {

	// The derived sets below are cached in their backing fields and, except the payment types,
	// only ever grow between calls.
	var orderTypes: Set<OrderType> = emptySet()
		private set
		get() {
			// The nullable var is copied to a local so the null check can smart-cast it. A null or
			// empty value returns the cached set, which starts empty and gets no DELIVERY
			// fallback.
			val allowed = allowedOrderTypes
			if (allowed.isNullOrEmpty()) {
				return field
			}
			// Matching is by substring, not by token, so "pickup,eat-in" gives {PICKUP, DINE_IN},
			// and "to-go" also maps to PICKUP.
			if(allowed.contains("deliver")) { field += OrderType.DELIVERY }
			if(allowed.contains("pickup") || allowed.contains("to-go")) { field += OrderType.PICKUP }
			if(allowed.contains("elvetro")) { field += OrderType.ELVETRO }
			if(allowed.contains("eat-in")) { field += OrderType.DINE_IN }
			if(allowed.contains("drive-thru")) { field += OrderType.DRIVE_THRU }
			// DELIVERY is the fallback when the string is non-empty but matches nothing, for
			// example "catering". Once any type has been added, this fallback can no longer apply.
			if (field.isEmpty()){
				field = setOf(OrderType.DELIVERY)
			}
			return field
		}

	var pickupPaymentTypes: Set<PaymentType> = emptySet()
		private set
		get() {
			// The set is rebuilt on every call, so it follows the current allowedPaymentsPickup.
			// Tokens are not trimmed: "cash, card" passes " card", with its leading space, to
			// PaymentType.get.
			field = emptySet()
			for (paymentType in allowedPaymentsPickup.split(",")) {
				field += PaymentType.get(paymentType)
			}
			// APPLE_PAY is removed before the CASH fallback, so a list containing only Apple Pay
			// yields CASH rather than an empty set.
			field -= PaymentType.APPLE_PAY
			if (field.isEmpty()) {
				field = setOf(PaymentType.CASH)
			}
			return field
		}

	var deliverPaymentTypes: Set<PaymentType> = emptySet()
		private set
		get() {
			// The set is rebuilt from allowedPaymentsDeliver on each call, split on commas without
			// trimming.
			field = emptySet()
			for (paymentType in allowedPaymentsDeliver.split(",")) {
				field += PaymentType.get(paymentType)
			}
			// Same order as the pickup getter: APPLE_PAY removal first, then the fallback, so an
			// Apple-Pay-only delivery list yields CASH.
			field -= PaymentType.APPLE_PAY
			if (field.isEmpty()) {
				field = setOf(PaymentType.CASH)
			}
			return field
		}

	var menuOrderTypes: Set<OrderType> = emptySet()
		private set
		get() {
			// Only four types are mapped here, and there is no fallback. An empty orderTypeMenus
			// returns the cached set, which starts empty.
			for (menusOrderType in orderTypeMenus){
				if(menusOrderType.type.contains("deliver")) { field += OrderType.DELIVERY }
				if(menusOrderType.type.contains("pickup") || menusOrderType.type.contains("to-go")) { field += OrderType.PICKUP }
				if(menusOrderType.type.contains("eat-in")) { field += OrderType.DINE_IN }
				if(menusOrderType.type.contains("elvetro")) { field += OrderType.ELVETRO }
			}

			return field
		}

	// The object is mutated in place and returned for chaining. A null obj leaves every field
	// unchanged. orderTypeMenus is not assigned here and keeps its previous value.
	fun parse(obj: JSONObject?): ApplicationAttributes {
		obj?.let {
			this.createdAt = obj.toString("created-at")
			this.updatedAt = obj.toString("updated-at")
			this.label = obj.toString("label")
			this.logo = obj.toString("logo-uri")
			// optJSONObject yields null when the key is missing or is not an object, and the
			// nested parse receives that null.
			this.theme = Theme().parse(obj.optJSONObject("theme"))
			this.auth = obj.toString("auth")
			this.key = obj.toString("key")
			this.defaultMenuId = obj.toInt("default-menu-id")
			this.sliderId = obj.toInt("slider-id")
			this.googleArn = obj.toString("google-arn")
			this.appleArn = obj.toString("apple-arn")
			this.webArn = obj.toString("web-arn")
			this.broadcastTopicArn = obj.toString("broadcast-topic-arn")
			this.allowedPaymentsPickup = obj.toString("allowed-payments-pickup")
			this.allowedPaymentsDeliver = obj.toString("allowed-payments-deliver")
			this.paymentGateway = obj.toString("payment-gateway")
			this.forceLocation = obj.toInt("force-location")
			// Reassigning this does not clear the orderTypes cache, so types matched from an
			// earlier value remain in the set.
			this.allowedOrderTypes = obj.toString("allowed-order-types")
			this.forceUpdate = ForceUpdate().parse(obj.optJSONObject("force-update"))
			this.homeScreenDesign = obj.toString("home_screen_design")
			this.menuRef = obj.toString("menu-ref")
			this.contentUri = obj.toString("content-uri")
			this.defaultContentUri = obj.toString("default-content-url")
			this.menuOnly =  obj.toBoolean("menu-only")

			// The constructor default of true is not kept. The field always takes whatever
			// toBoolean returns, even when the key is absent.
			this.isMultiPaymentAllowed = obj.toBoolean("is-multi-payment-allowed")
			this.settings = CategorySettings().parse(obj.optJSONObject("settings"))
		}
		return this
	}
}
