/*
 * Starts a bill payment for the given bills, account and transaction, and passes every result the
 * repository flow emits to the caller's callback.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.billPayment.model.Transaction
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.home.model.Account
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.AppHelper

fun BillPaymentInquireViewModel.payment(
    bills: List<Bill>,
    account: Account,
    transaction: Transaction,
    onResponse: (response: ApiResult<NoResponse>) -> Unit,
) {
    AppHelper.getViewModelCoroutineScope(this).launch {
        billRepository.payment(bills, account, transaction).collect {
            // This runs inside the launched coroutine once per emission, so a flow that emits
            // several results calls onResponse several times.
            onResponse(it)
        }
    }
}
