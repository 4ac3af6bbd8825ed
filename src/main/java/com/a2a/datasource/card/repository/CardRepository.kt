/*
 * Both methods pass their post data straight to inherited SafeApiHelper calls, adding a fixed
 * operation name and this repository as arguments; no request is built or checked in this class.
 */
package com.a2a.datasource.card.repository

import app.card.CreditCardPaymentPostData
import app.card.ReloadPrePaidCardPostData
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper

/**
 * Card payments; each call returns a flow that sends its request when collected.
 */
class CardRepository(apiService: ApiService) :
    SafeApiHelper(apiService) {

    fun makeCreditCardPayment(creditCardPaymentPostData: CreditCardPaymentPostData) =
        makeCreditCardPaymentCall(creditCardPaymentPostData, "CreditCardPayment", this)

    fun reloadPrepaidCard(reloadPrePaidCardPostData: ReloadPrePaidCardPostData) =
        reloadPrepaidCardCall(reloadPrePaidCardPostData, "ReloadPrepaidCard", this)
}
