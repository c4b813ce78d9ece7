package com.ixravel.loyalty

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.AppCache
import app.loyalty.LoyaltyPresenter
import app.loyalty.LoyaltyPresenterView
import app.loyalty.LoyaltyQrClickListener
import app.loyalty.LoyaltyView
import app.loyalty.loadQrImage
import app.ui.binding.ActivityLoyaltyQrBinding
import com.google.gson.Gson
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption
import com.ixravel.solosdk.api.models.objects.Tier
import dates.DateFormatter
import kotlinx.coroutines.launch
import translation.TranslationHelper
import java.util.ArrayList

/**
 * In-store redemption screen opened by LoyaltyActivity.showRedemption: shows the redeemed points
 * and the redemption's QR payload, with a countdown to its expiry when it has one. Redeeming again
 * asks the presenter for a new redemption of the same points.
 */
class LoyaltyQrActivity : BaseActivity(), LoyaltyView {

    @JvmField var binding: ActivityLoyaltyQrBinding? = null
    /** Points of the redemption shown. */
    @JvmField var points = 0
    /** Points a new redemption asks for. */
    @JvmField var pointsToRedeem = 0
    /** Milliseconds until the redemption expires; 0 when it has no expiry. */
    @JvmField var remainingTime = 0L
    @JvmField var countDownTimer: CountDownTimer? = null
    lateinit var loyaltyPresenter: LoyaltyPresenterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyQrBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        LoyaltyPresenter(this)
        setupViews()
        setupFonts()
        setupTranslations()

        points = intent.getIntExtra("points", 0)
        pointsToRedeem = points
        // The expiry comes as the string form of its epoch time in milliseconds.
        val expiresAt = intent.getStringExtra("expires-at")?.toLongOrNull()
        remainingTime = if (expiresAt != null) maxOf(expiresAt - System.currentTimeMillis(), 0L) else 0L
        showQr(intent.getStringExtra("qr-data") ?: "")
    }

    /** Draws the QR of the payload in the background; DispatchRunnable (kind 4) shows it with the points and timer. */
    private fun showQr(qrData: String) {
        lifecycleScope.launch { loadQrImage(this@LoyaltyQrActivity, qrData) }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun setPresenter(presenter: Any?) {
        loyaltyPresenter = presenter as LoyaltyPresenterView
    }

    override fun setupViews() {
        binding!!.btnClose.setOnClickListener(LoyaltyQrClickListener(this, 0))
        binding!!.btnRedeem.setOnClickListener(LoyaltyQrClickListener(this, 1))
    }

    override fun setupFonts() {}

    override fun setupTranslations() {
        TranslationHelper.setTranslatedText("close", "Close", binding!!.btnClose)
        TranslationHelper.setTranslatedText("redeem_in_store", "REDEEM IN STORE", binding!!.btnRedeem)
    }

    /** A new redemption replaces the one shown; none (a failed request) shows an error. */
    override fun showRedemption(redemption: LoyaltyPointsPosRedemption?) {
        dismissDialogs()
        if (redemption == null) {
            showError(AppCache.getInstance().translate("an_error_occurred"))
            return
        }
        points = redemption.points
        countDownTimer?.cancel()
        countDownTimer = null
        val expiresAt = if (!redemption.expiresAt.isNullOrEmpty()) DateFormatter.parse(redemption.expiresAt) else null
        remainingTime = if (expiresAt != null) maxOf(expiresAt - System.currentTimeMillis(), 0L) else 0L
        binding!!.timerLayout.visibility = View.GONE
        binding!!.infoLayout.visibility = View.VISIBLE
        showQr(Gson().toJson(redemption.qrData))
    }

    override fun showError(error: String?) {
        showAlertDialog("", error)
    }

    override fun showLoading() {}
    override fun showMessage(message: String?) {}
    override fun showTransactions(transactions: ArrayList<*>?, showLoading: Boolean) {}
    override fun onLoyaltyChanged(loyalty: Loyalty?, name: String?) {}
    override fun showTierProgress(tier: Tier?, points: Int, pointsTologo: Int, nextTierPoint: Int) {}

    companion object {
        @JvmField val classMarker = 0
    }
}
