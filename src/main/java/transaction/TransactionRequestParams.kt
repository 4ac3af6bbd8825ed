package transaction

import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery

/**
 * Body of the account transaction history request: the query and the profile of the session.
 */
data class TransactionRequestParams(
    val account: TransactionQuery,
    val custProfile: CustProfile
)
