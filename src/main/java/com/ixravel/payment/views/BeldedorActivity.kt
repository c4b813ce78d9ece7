/*
 * Runs a payment sheet for one order and returns its outcome to the caller as an activity result.
 * onCreate reads the order id, amount, menu items and API key from the launching intent, builds a
 * PaymentConfig and presents the sheet. The SDK then calls onResult, which puts an id and a status
 * into the result intent and finishes the activity.
 */
package com.ixravel.payment.views

import android.content.Intent
import android.os.Bundle

import com.google.gson.reflect.TypeToken
import com.beldedor.android.sdk.PaymentConfig
import com.beldedor.android.sdk.PaymentResult
import com.beldedor.android.sdk.PaymentSheet
import com.beldedor.android.sdk.PaymentSheetResultCallback
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem

import app.data.AppCache
import app.menu3.CallbackFunction

import app.util2.GsonProvider

class BeldedorActivity : BaseActivity(), PaymentSheetResultCallback {
    // data
    private var orderId: String = ""
    private var amount: Int = 0
    private var items: ArrayList<MenuItem> = ArrayList()
    //key
    private var apiKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beldedor)

        intent?.let {
            orderId = it.getStringExtra("order_id").orEmpty()
            // The amount arrives as a double and is multiplied by 100 and rounded, so 9.99 becomes
            // 999; a missing extra gives 0.
            amount = Math.round(it.getDoubleExtra("order_amount", 0.0) * 100).toInt()
            val type = object : TypeToken<ArrayList<MenuItem>>() {}.type
            // The menu items arrive as a JSON array string and are parsed back into MenuItem
            // objects through a TypeToken that carries the generic list type.
            items = GsonProvider.createGson().fromJson(it.getStringExtra("menu_items"), type)
            apiKey = it.getStringExtra("api_key").orEmpty()
        }

        // The metadata sends the order id as the reference and all item names as one string, one
        // per line; card saving and the platform pay option are both off.
        val paymentConfig = PaymentConfig(
            amount = amount,
            currency = AppCache.getInstance().concept.currencyCode,
            description = "Order Id $orderId",
            apiKey = apiKey,
            baseUrl = "https://api.beldedor.com",
            metadata = mapOf(
                Pair("reference", orderId),
                Pair("items", items.joinToString(separator = "\n", transform = { CallbackFunction.ITEM_NAME(it) as CharSequence }))
            ),
            androidPay = false,
            saveCard = false,
        )
        // This activity is both the host and the result callback, so the outcome arrives in
        // onResult.
        PaymentSheet(this, this, paymentConfig).present()
    }

    override fun onResult(result: PaymentResult) {
        val res = Intent()
        // Cancelled and failed outcomes echo the order id back, while completed ones carry the
        // payment or token id and status instead; any other result type gets RESULT_CANCELED with
        // an empty intent.
        when (result) {
            is PaymentResult.Canceled -> {
                res.putExtra("beldedor_id", "cancelled")
                res.putExtra("beldedor_status", "cancelled")
                res.putExtra("order_id", orderId)
                setResult(RESULT_CANCELED, res)
            }

            is PaymentResult.Completed -> {
                res.putExtra("beldedor_id", result.payment.id)
                res.putExtra("beldedor_status", result.payment.status)
                setResult(RESULT_OK, res)
            }

            is PaymentResult.CompletedToken -> {
                res.putExtra("beldedor_id", result.token.id)
                res.putExtra("beldedor_status", result.token.status)
                setResult(RESULT_OK, res)
            }

            is PaymentResult.Failed -> {
                res.putExtra("beldedor_id", "failed")
                res.putExtra("beldedor_status", result.error.message)
                res.putExtra("order_id", orderId)
                // Failure is reported as RESULT_OK, so callers must check beldedor_id for "failed"
                // rather than the result code.
                setResult(RESULT_OK, res)
            }

            else -> setResult(RESULT_CANCELED, res)
        }
        // Every branch ends here, so the result set above is what the caller receives.
        finish()
    }
}
