/*
 * Holds an amount, fees and paid amount, each null when absent.
 */
package app.recharge

data class CheckForRechargeResponse(
    private val amount: Int? = null,
    private val fees: Int? = null,
    private val paidAmount: Double? = null
)
