/*
 * Wraps the customer profile that Gson reads from the JSON key custProfile.
 */
package app.card

import com.a2a.datasource.authentication.login.model.CustProfile
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardResponse(
        @SerializedName("custProfile")
        @Expose
        val custProfile: CustProfile
)
