package form

import com.a2a.datasource.billPayment.model.Bill

/**
 * Body of the saved bill operations; reqType names the operation (e.g. "addBill").
 */
data class AddBillRequest(
    val bill: Bill?,
    val bills: List<Bill>?,
    val reqType: String
)
