/*
 * Handles a finished OTP step for adding a beneficiary within the bank: it builds a success
 * message from the OTP response, shows a toast and then a success dialog on the given fragment,
 * and returns to beneficiary management from the dialog's listener.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import com.a2a.bsombanking.R
import com.a2a.core.extenstion.navigate

class AddBeneficiaryOtpHandler(
    val fragment: AddBeneficiaryWithinBankFragment
) : (OtpResponse) -> Unit {

    override fun invoke(response: OtpResponse) {
        // Wraps the parsed body with the server message to show it in the dialog
        val message = ApiResult.Success(
            Gson().fromJson(response.jsonBody, NoResponse::class.java),
            response.responseMessage
        ).successMessage
        val title = fragment.getString(2132018121)
        Toast.makeText(fragment.requireActivity(), "Beneficiary added successfully.", Toast.LENGTH_LONG).show()
        // Navigation is passed as the dialog listener, so it runs from the dialog, not right after
        // the toast.
        fragment.showSuccessDialog(
            message,
            title,
            listener = {
                fragment.navigate(
                    ActionOnlyNavDirections(R.id.backToManageBeneficiary)
                )
            })
    }

}
