package app.form

import com.a2a.datasource.billPayment.model.Bill

/**
 * Inquiry of several bills in one request; reqType names the bill payment operation.
 */
data class BulkBillRequest(
    val bulkBillInquiryRequestList: List<Bill>,
    val reqType: String
)
