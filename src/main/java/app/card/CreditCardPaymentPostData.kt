package app.card

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * custProfile defaults to SessionStore.getCustProfile(), which is read each time an instance is built.
 * Build one only after the session profile is set.
 */
data class CreditCardPaymentPostData(
     @SerializedName("amount")
     @Expose
     private  var amount: Double,
     @SerializedName("account")
     @Expose
     private  var account: Account,
     @SerializedName("card")
     @Expose
     private  var card: CreditCardRemoteEntity,
     @SerializedName("custProfile")
     @Expose
     private val custProfile: CustProfile = SessionStore.getCustProfile(),
)
