package model

/**
 * Fees of a transfer to another bank, as text amounts in currencyCode.
 */
data class FeesResponse(
    val feeA: String? = null,
    val feeC: String? = null,
    val feeD: String? = null,
    val currencyCode: String? = null
)
