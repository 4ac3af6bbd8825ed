package app.form

import com.a2a.datasource.billPayment.model.Bill

/**
 * Body of the bill inquiry and saved bills answers.
 */
data class BillPaymentSummary(
    val bills: List<Bill> = emptyList()
)
