/*
 * Holds the inputs of one payment step (step number, service name, transaction, selected bills and
 * account), plus the customer profile read from SessionStore when the object is built, and gives
 * them hand-written value semantics. Because the profile is captured at construction, two
 * instances built from the same arguments are equal only if the session profile was equal at both
 * times.
 */
package app.form

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.billPayment.model.Transaction
import com.a2a.datasource.tabs.home.model.Account

class PaymentPostData(
    private val stepNumber: Int?,
    private val serviceName: String?,
    private val transaction: Transaction?,
    private val bills: List<Bill>,
    private val account: Account?,
) {

    /**
     * Read once per instance, so later changes to the session profile are not reflected in this
     * object.
     */
    private val custProfile: CustProfile = SessionStore.getCustProfile()

    /**
     * Constant false, so it never distinguishes two instances in equals or hashCode.
     */
    private val isIncludeCustomerProfile = false

    /**
     * Compares every stored field, including the captured profile; bills uses List equality, so
     * both element order and element equality matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPostData) return false
        if (custProfile != other.custProfile) return false
        if (stepNumber != other.stepNumber) return false
        if (isIncludeCustomerProfile != other.isIncludeCustomerProfile) return false
        if (serviceName != other.serviceName) return false
        if (transaction != other.transaction) return false
        if (bills != other.bills) return false
        if (account != other.account) return false
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, and null fields add 0, so
     * equal instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = custProfile.hashCode()
        result = result * 31 + (stepNumber?.hashCode() ?: 0)
        result = result * 31 + isIncludeCustomerProfile.hashCode()
        result = result * 31 + (serviceName?.hashCode() ?: 0)
        result = result * 31 + (transaction?.hashCode() ?: 0)
        result = result * 31 + bills.hashCode()
        result = result * 31 + (account?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PaymentPostData(custProfile=" + custProfile + ", stepNumber=" + stepNumber +
            ", isIncludeCustomerProfile=" + isIncludeCustomerProfile + ", serviceName=" + serviceName +
            ", transaction=" + transaction + ", bills=" + bills + ", account=" + account + ")"
}
