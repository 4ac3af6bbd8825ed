/*
 * Request body that Gson serializes under the annotated keys: an amount held as text, a source
 * account, a destination account, a step number and the session customer profile.
 */
package app.card

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.tabs.home.model.Account
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * stepNumber defaults to 2. custProfile comes from SessionStore.getCustProfile() each time an
 * instance is built, so the session profile must already be set.
 */
data class ReloadPrePaidCardPostData(
     @SerializedName("amount")
     @Expose
     private  var amount: String,
     @SerializedName("fromAccount")
     @Expose
     private  var fromAccount: Account,
     @SerializedName("toAccount")
     @Expose
     private  var toAccount: Account,
     @SerializedName("stepNumber")
     @Expose
     private  var stepNumber: Int = 2,
     @SerializedName("custProfile")
     @Expose
     private val custProfile: CustProfile = SessionStore.getCustProfile(),
)
