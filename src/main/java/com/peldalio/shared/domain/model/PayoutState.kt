/*
 * Models payout outcomes with six cases; Success, Failed, RequireExtraAction and Redirect carry
 * the payout data, and Failed, RequireExtraAction and Error add string lists.
 */
package com.peldalio.shared.domain.model

import com.peldalio.shared.datasource.network.model.payout.PayoutData

sealed class PayoutState {
    object Unknown : PayoutState()

    class Success(val payoutData: PayoutData) : PayoutState()
    class Failed(val payoutData: PayoutData, val errors: List<String>) :
        PayoutState()
    class RequireExtraAction(val actions: List<String>, val payoutData: PayoutData) :
        PayoutState()
    class Redirect(val payoutData: PayoutData, val redirectUrl: String) :
        PayoutState()
    class Error(val errors: List<String>) : PayoutState()

}
