/*
 * Fetches card information for one card intent and exposes the mapped status as LiveData. Callers
 * set cardIntentId before calling getStatus, which requests the card information in
 * viewModelScope.
 */
package com.peldalio.sdk.android.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.shared.di.PaymentInformationModule

class CardViewModel(
    private val paymentModule: PaymentInformationModule
) : BaseViewModel() {

    var cardIntentId: String? = null
    private val _cardStatus = MutableLiveData<CardStatus>()
    val cardStatus: LiveData<CardStatus>
        get() = _cardStatus

    override fun getStatus() {
        // With no id set, no request is made and cardStatus keeps its current value.
        cardIntentId?.let {
            // A response whose data is null leaves cardStatus unchanged.
            paymentModule.payment.getCardInformation(it).collectCommon(viewModelScope) { res ->
                res.data?.let { cardState ->
                    _cardStatus.value = cardState.toCardStatus()
                }
            }
        }
    }
}
