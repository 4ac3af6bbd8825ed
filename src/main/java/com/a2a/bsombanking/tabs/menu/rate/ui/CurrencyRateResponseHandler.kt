/*
 * Parses each OTP response body into a ResponseModel, feeds its rates to the fragment's adapter
 * and view model, then shows the fragment's info dialog.
 */
package com.a2a.bsombanking.tabs.menu.rate.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import model.ResponseModel

class CurrencyRateResponseHandler(private val fragment: CurrencyRateFragment) : (OtpResponse) -> Unit {
    override fun invoke(rspns: OtpResponse) {
      val result=  ApiResult.Success(Gson().fromJson(rspns.jsonBody, ResponseModel::class.java), rspns.responseMessage, false)
        // the adapter leaves out SYR rates, the view model keeps the full list
        fragment.adapter.replaceItems(result.value.rates.filter { it.currencyCode != "SYR" })
        // postValue delivers the list later on the main thread, so observers may see it after the
        // adapter already shows the filtered rates.
        fragment.viewModel.mutableRateList.postValue(result.value.rates)

        CurrencyRateFragment. showInfoDialog(fragment)


    }
}
