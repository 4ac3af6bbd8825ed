package bills

import com.a2a.datasource.e_fawateercom.model.EBillPayment

/**
 * Body of the e-bill inquiry answer: the bills found, with their amounts.
 */
data class InquiryResponse(
    val bills: List<EBillPayment> = emptyList()
)
