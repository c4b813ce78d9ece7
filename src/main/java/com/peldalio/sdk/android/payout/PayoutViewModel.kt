/*
 * Loads payout information for payoutId through the payment module and publishes it as payoutData,
 * which PayoutFragment observes.
 */
package com.peldalio.sdk.android.payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.di.PaymentInformationModule

internal class PayoutViewModel(
  private val paymentModule: PaymentInformationModule,
) : BaseViewModel() {
  var payoutId: String? = null
  val _payoutData = MutableLiveData<PayoutData>()
  val payoutData: LiveData<PayoutData>
    get() = _payoutData

  override fun getStatus() {
    // Does nothing until payoutId is set; a null at any level of the nested response leaves
    // payoutData unchanged, so observers get no update.
    payoutId?.let { payoutId ->
      paymentModule.payment.getPayoutInformation(payoutId).collectCommon(viewModelScope) { data ->
        data.data?.let { status ->
          status.data?.let { payoutData ->
            _payoutData.value = payoutData
          }
        }
      }
    }
  }
}
