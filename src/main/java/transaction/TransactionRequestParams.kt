package transaction

import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery
import com.google.gson.annotations.SerializedName

/** Body of a "TransactionHistory" request: the filter and the customer's profile. */
data class TransactionRequestParams(
    @SerializedName("transactionQuery")
    val transactionQuery: TransactionQuery,
    @SerializedName("custProfile")
    val custProfile: CustProfile
)
