// Stand-in for the Beldedor payment SDK (a payment gateway, not served here): the settings of one
// payment sheet, as BeldedorActivity fills them in.
package com.beldedor.android.sdk

class PaymentConfig(
    val amount: Int,
    val currency: String,
    val description: String,
    val apiKey: String,
    val baseUrl: String,
    val metadata: Map<String, String>,
    val androidPay: Boolean,
    val saveCard: Boolean,
)
