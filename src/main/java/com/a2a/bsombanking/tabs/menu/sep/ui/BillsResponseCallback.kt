/*
 * Parses the OtpResponse JSON body with Gson as ItemsPayload and loads its items into the add-bill
 * screen's second spinner.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.form.ItemsPayload

class BillsResponseCallback(
    private val fragment: AddBillFragment
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val payload = p0 as OtpResponse
        val items = (ApiResult.Success(
            value = Gson().fromJson(payload.jsonBody, ItemsPayload::class.java),
            successMessage = payload.responseMessage
        ).value as ItemsPayload).items
        // Selections in the second spinner are passed to an AccountDetailsCallback built with this
        // fragment and id 16.
        fragment.binding.secondSpinner.setItems(items, true, AccountDetailsCallback<Unit>(fragment, 16)::invoke)
    }
}
