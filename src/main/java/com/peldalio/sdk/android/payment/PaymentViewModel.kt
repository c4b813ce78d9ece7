/*
 * Holds the payment intent id and fetches payment information for it, publishing the result
 * through paymentData. setPaymentId must be called before getStatus, because getStatus does
 * nothing while the id is null.
 */
package com.peldalio.sdk.android.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.di.PaymentInformationModule

internal class PaymentViewModel(private val paymentModule: PaymentInformationModule) : BaseViewModel() {
    private var paymentId: String? = null
    private val _paymentData = MutableLiveData<PaymentInformation>()
    val paymentData: LiveData<PaymentInformation>
        get() = _paymentData

    override fun getStatus() {
        paymentId?.let {
            paymentModule.payment.getPaymentInformation(it)
                .collectCommon(viewModelScope) {
                    // Only a non-null nested data payload updates paymentData; other responses
                    // leave the last value in place.
                    it.data?.data?.let { data ->
                        _paymentData.value = data
                    }
                }
        }
    }

    fun setPaymentId(paymentId: String?) {
        this.paymentId = paymentId
    }
}
