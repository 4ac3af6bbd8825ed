/*
 * Builds request bodies for the bill payment and mail services and returns each call as a Flow of
 * ApiResult, leaving the network exchange to call helpers. Most helpers run inside a channelFlow
 * and get this repository as their SafeApiHelper, so they reach the ApiService passed to the
 * constructor. The service id handed to each helper is "BillPayment", except for the mail calls,
 * which use "Mail" or a caller-given id. Nothing here keeps state between calls; each method
 * builds a fresh request body.
 */
package com.a2a.datasource.billPayment.repository

import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import mailrequests.DeleteMailParams
import mailrequests.DeleteMailRequest
import app.form.BulkBillRequest
import app.form.CategoryRequest
import app.form.PagedRequest
import app.form.BillPaymentSummary
import app.form.ItemsPayload
import app.form.PaymentPostData
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.billPayment.model.Transaction
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.call as safeCall
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.e_fawateercom.repository.getMyBillsCall
import com.a2a.datasource.tabs.menu.mailUtility.repository.deleteMailCall
import com.a2a.datasource.tabs.menu.mailUtility.repository.sendMailCall
import form.AddBillRequest
import form.BillCategoryResponse

class BillPaymentRepository constructor(apiService: ApiService) : SafeApiHelper(apiService) {

    fun getBillers(category: String): Flow<ApiResult<ItemsPayload>> {
        val requestBody = CategoryRequest(category)
        return safeCall(requestBody, "BillPayment")
    }

    fun getCategories(): Flow<ApiResult<BillCategoryResponse>> {
        // The paging arguments are fixed here, so callers cannot ask for a different range of
        // categories.
        val requestBody = PagedRequest(0,5)
        // The helper sends its results into this producer scope; this@BillPaymentRepository is
        // needed because plain this inside the lambda would be the scope, not the repository.
        return channelFlow { loadCategoryCall(requestBody, "BillPayment", this@BillPaymentRepository) }
    }

    fun inquireBills(listOfBill: List<Bill>): Flow<ApiResult<BillPaymentSummary>> {
        // Every bill in the list goes into one bulk request rather than one request per bill.
        val requestBody = BulkBillRequest(bulkBillInquiryRequestList = listOfBill, reqType = "bulkBillInquiry")
        return channelFlow { loadInquiryBillsCall(requestBody, "BillPayment", this@BillPaymentRepository) }
    }

    /**
     * The checked flag becomes isSave, and the list items are passed on untyped, so the server
     * decides what each entry must contain.
     */
    fun deleteMails(list: List<Any?>, checked: Boolean): Flow<ApiResult<NoResponse>> {
        val deleteRequest = DeleteMailRequest(
            deleteRequest = DeleteMailParams(
                deleteBillerRequests = list,
                isSave = checked
            )
        )
        return channelFlow { deleteMailCall(deleteRequest, "Mail", this@BillPaymentRepository) }
    }

    /**
     * Adds a saved bill (an AddBillRequest) or sends a new mail (any other body). T is the body
     * type the caller reads.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(request: Any, serviceId: String): Flow<ApiResult<T>> =
        (if (request is AddBillRequest) addBillCall(request, serviceId, this)
        else channelFlow<ApiResult<NoResponse>> { sendMailCall(request, serviceId, this@BillPaymentRepository) }) as Flow<ApiResult<T>>

    /**
     * AddBillRequest is reused with no bill and the "getBills" type to ask for the saved bills.
     */
    fun loadBills(): Flow<ApiResult<BillPaymentSummary>> =
        channelFlow { getMyBillsCall(AddBillRequest(null, null, "getBills"), "BillPayment", this@BillPaymentRepository) }

    /**
     * deleteBillCall already returns a Flow, so it needs no channelFlow wrapper and gets this
     * directly.
     */
    fun deleteBill(bill: Bill): Flow<ApiResult<NoResponse>> =
        deleteBillCall(AddBillRequest(bill, null, "deleteBill"), "BillPayment", this)

    /**
     * Pays the bills from account; transaction carries the total amount and fees.
     */
    fun payment(bills: List<Bill>, account: Account, transaction: Transaction): Flow<ApiResult<NoResponse>> =
        channelFlow { paymentCall(PaymentPostData(2, "BillPayment", transaction, bills, account), "BillPayment", this@BillPaymentRepository) }
}
