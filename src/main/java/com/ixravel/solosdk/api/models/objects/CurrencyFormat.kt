/*
 * Four currency and amount layouts, which Gson maps by serialized name while get maps a raw string
 * by hand.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class CurrencyFormat {
	@SerializedName("currency_symbol_amount") currencySymbolAmount,
	@SerializedName("amount_currency_symbol") amountCurrencySymbol,
	@SerializedName("currency_code_amount") currencyCodeAmount,
	@SerializedName("amount_currency_code") amountCurrencyCode;

	companion object {
		@JvmStatic
		fun get(value: String) : CurrencyFormat {
			return when(value) {
				"amount_currency_symbol" -> amountCurrencySymbol
				"amount_currency_code" -> amountCurrencyCode
				"currency_code_amount" -> currencyCodeAmount
				else -> currencySymbolAmount
			}
		}
	}
}
