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

/**
 * Each call builds its request at once but sends it through channelFlow, so nothing goes out until
 * the flow is collected.
 */
class BillPaymentRepository constructor(apiService: ApiService) : SafeApiHelper(apiService) {

    fun getBillers(category: String): Flow<ApiResult<BillerResponse>> {
        val requestBody = CategoryRequest(category)
        return channelFlow { loadBillers(requestBody, "BillPayment", this@BillPaymentRepository) }
    }

    fun getCategories(): Flow<ApiResult<CategoryResponse>> {
        val requestBody = PagedRequest(0,5)
        return channelFlow { loadCategory(requestBody, "BillPayment", this@BillPaymentRepository) }
    }

    fun inquireBills(listOfBill: List<BulkBillInquiryRequest>): Flow<ApiResult<BillInquiryResponse>> {
        // The whole list goes out in one request, tagged with the "bulkBillInquiry" request type.
        val requestBody = BulkBillRequest(bulkBillInquiryRequestList = listOfBill, reqType = "bulkBillInquiry")
        return channelFlow { loadInquiryBills(requestBody, "BillPayment", this@BillPaymentRepository) }
    }

    /**
     * The checked flag is sent as isSave.
     */
    fun deleteMails(list: ArrayList<BulkBillInquiryRequest>, checked: Boolean): Flow<ApiResult<BillPaymentResponse>> {
        val deleteRequest = DeleteMailRequest(
            deleteRequest = DeleteMailParams(
                deleteBillerRequests = list,
                isSave = checked
            )
        )
        // Deleting uses the "Mail" event id, while the other calls here use "BillPayment".
        return channelFlow { deleteMail(deleteRequest, "Mail", this@BillPaymentRepository) }
    }
}
