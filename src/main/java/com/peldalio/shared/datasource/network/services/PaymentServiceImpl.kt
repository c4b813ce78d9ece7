/*
 * Sends payment, card and payout requests to a remote API through the injected Ktor client and
 * decodes each JSON response into a model. Most methods build the URL by joining the environment's
 * base URL, a per-type suffix and the intent id, then run a single GET, POST or DELETE. Request
 * objects are sent as JSON bodies. Apart from the injected environment and client, no state is
 * held, so each call stands alone.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.card.DeleteSavedCardRequest
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.SubmitReceiptRequest
import com.peldalio.shared.datasource.network.model.payment.UpdateMethodRequest
import com.peldalio.shared.datasource.network.model.payment.UseCardTokenRequest
import com.peldalio.shared.datasource.network.model.payment.UseSelfWalletRequest
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.Environment
import com.peldalio.shared.util.Type
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class PaymentServiceImpl(
    private val environment: Environment,
    private val httpClient: HttpClient,
) : PaymentService {
    /**
     * The URL is built by plain concatenation with no separator added, so the id is appended
     * straight after the PAYMENT suffix.
     */
    override suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData =
        httpClient.get(urlString = environment.baseUrl + Type.PAYMENT.resultSuffix + paymentIntentId)
            .body<PaymentIntentData>()

    override suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData =
        httpClient.post(urlString = environment.baseUrl + Type.PAYMENT.resultSuffix + paymentIntentId + "/SELFSERVE_WALLET/") {
            // Declaring JSON lets the client's content negotiation serialize the request object
            // passed to setBody, so this call stays before setBody.
            contentType(ContentType.Application.Json)
            setBody(UseSelfWalletRequest(true))
        }.body<PaymentIntentData>()

    override suspend fun usePaymentMethod(intentId: String, methodName: String): PaymentIntentData =
        httpClient.post(urlString = environment.baseUrl + Type.PAYMENT.resultSuffix + intentId + "/update-method/") {
            contentType(ContentType.Application.Json)
            setBody(UpdateMethodRequest(paymentMethod = methodName))
        }.body<PaymentIntentData>()

    /**
     * A null cvv is passed through unchanged into the card-token request.
     */
    override suspend fun useSavedCard(
        paymentIntentId: String,
        cardTokenId: String,
        cvv: String?,
    ): PaymentIntentData =
        httpClient.post(urlString = environment.baseUrl + Type.PAYMENT.resultSuffix + paymentIntentId + "/card_token/") {
            contentType(ContentType.Application.Json)
            setBody(UseCardTokenRequest(cardTokenId = cardTokenId, cvv = cvv))
        }.body<PaymentIntentData>()

    override suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse =
        httpClient.delete(urlString = "${environment.baseUrl}client/card_tokens/$cardTokenId/") {
            contentType(ContentType.Application.Json)
            setBody(DeleteSavedCardRequest(secret = secret))
        }.body<StatusResponse>()

    override suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData =
        httpClient.post(urlString = environment.baseUrl + Type.PAYMENT.resultSuffix + paymentIntentId + "/update-method/") {
            contentType(ContentType.Application.Json)
            // Passes null for the first two constructor parameters and true for the third, instead
            // of naming a method. The response type is inferred from the return type.
            setBody(UpdateMethodRequest(null, null, true))
        }.body()

    /**
     * body() takes its target type from the declared return type, CardDetails.
     */
    override suspend fun getCardInformation(cardIntentId: String): CardDetails =
        httpClient.get(urlString = environment.baseUrl + Type.CARDS.resultSuffix + cardIntentId)
            .body()

    override suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails =
        httpClient.get(urlString = environment.baseUrl + Type.PAYOUT.resultSuffix + payoutIntentId)
            .body()

    /**
     * Posts to the payout counterpart of the payment update-method path, naming payoutMethod
     * instead of paymentMethod.
     */
    override suspend fun usePayoutMethod(intentId: String, methodName: String): PayoutDetails =
        httpClient.post(urlString = environment.baseUrl + Type.PAYOUT.resultSuffix + intentId + "/update-method/") {
            contentType(ContentType.Application.Json)
            setBody(UpdateMethodRequest(payoutMethod = methodName))
        }.body()

    override suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails =
        httpClient.post(urlString = environment.baseUrl + Type.PAYOUT.resultSuffix + payoutIntentId + "/update-method/") {
            contentType(ContentType.Application.Json)
            // Sends the same positional arguments as the payment reset, against the PAYOUT suffix.
            setBody(UpdateMethodRequest(null, null, true))
        }.body()

    /**
     * Unlike the other payment calls, this one decodes the response as PaymentInformation rather
     * than PaymentIntentData.
     */
    override suspend fun submitReceipt(paymentIntentId: String, receipt: String): PaymentInformation {
        return httpClient.post(urlString = environment.baseUrl + Type.PAYMENT.resultSuffix + paymentIntentId + "/receipt/") {
            contentType(ContentType.Application.Json)
            setBody(SubmitReceiptRequest(receipt))
        }.body()
    }
}
