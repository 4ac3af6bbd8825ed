/*
 * Parses the OtpResponse JSON body with Gson as the category response and fills the first spinner
 * with its categories.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import form.BillCategoryResponse as BillListResponse

class BillListResponseCallback(
    private val fragment: AddBillFragment
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val payload = p0 as OtpResponse
        val response = ApiResult.Success(
            value = Gson().fromJson(payload.jsonBody, BillListResponse::class.java),
            successMessage = payload.responseMessage
        )
        val items = (response.value as BillListResponse).categories
        // Choosing a category in the first spinner goes to CategorySelectCallback, which asks the
        // view model for that category's billers.
        fragment.binding.firstSpinner.setItems(items, true, CategorySelectCallback(fragment)::invoke)
        return
    }
}
