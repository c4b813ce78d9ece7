package com.peldalio.sdk.android.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view of a payment or payout form: loads the intent's embed URL and reports every page
 * it goes to, so the caller can read the status the form puts in the URL.
 */
class PaymentWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled")
    fun load(url: String, onStatusChanged: (String?) -> Unit) {
        // Set before loadUrl, so the first page already runs with JavaScript and DOM storage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Each load replaces any earlier client, so only the last callback is reported.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                super.onPageStarted(view, pageUrl, favicon)
                // Called once per page start with the URL as given, which may be null.
                onStatusChanged(pageUrl)
            }
        }
        loadUrl(url)
    }
}
