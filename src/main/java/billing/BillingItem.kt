/*
 * Describes one billable service type: bilingual descriptions and labels, display flags and its
 * dynamic field layout.
 */
package billing


data class BillingItem(
    val code: String,
    val eDesc: String?,
    val aDesc: String?,
    private val eLabel: String,
    private val aLabel: String,
    private val enShortName: String?,
    private val arShortName: String?,
    private val isPostPaid: Boolean,
    private val shouldShowDenomination: Boolean,
    private val shouldShowReferenece: Boolean,
    val dynamicFields: DynamicFields
) {
    /** The service type's name as shown (its description). */
    val name: String
        get() = toString()

    /**
     * A null eDesc gives an empty string, so name is never null.
     */
    override fun toString(): String =
        (eDesc ?: "")
}
