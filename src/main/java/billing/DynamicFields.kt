/*
 * Wraps the billing-number layout carried by a BillingItem.
 */
package billing

data class DynamicFields(
    val billingNumber: BillingNumber
)
