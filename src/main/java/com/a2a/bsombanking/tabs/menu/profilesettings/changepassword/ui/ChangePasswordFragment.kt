/*
 * Collects the old and new password from the form and sends them to the view model when the change
 * button is tapped, passing a FragmentActionLambda bound to this fragment as the callback.
 * onSuccessResult shows a success dialog whose button is handled by ClickHandler with id 0, which
 * chooses where navigation goes after the change.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import app.databinding.EditFormBinding3 as FragmentChangePasswordBinding
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel.ChangePasswordViewModel
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import dagger.hilt.android.AndroidEntryPoint
import app.session2.Factory
import javax.inject.Inject
import app.model2.CreateNewPasswordPostData as ChangePasswordRequest

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {
    lateinit var prefs: app.session2.Factory
    private val viewModel: ChangePasswordViewModel by viewModels()
    @Inject
    lateinit var factory: Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            btnChange.setOnClick(this@ChangePasswordFragment::changePassword)
        }

    }

    private fun changePassword(view: View) {
        with(binding) {
            // Both entries are trimmed before sending, so surrounding spaces never reach the
            // request, and isTransferPassword is fixed to false for every request built here.
            val request = ChangePasswordRequest(oldPassword = baseEtOldPassword.editText.getTrimmedText(), newPassword = baseEtNewPassword.editText.getTrimmedText(), isTransferPassword = false)
            viewModel.createNewPassword(request, FragmentActionLambda(this@ChangePasswordFragment, 14))
        }
    }

    /**
     * Public so other classes, such as OtpResponseHandler, can hand in a successful result; the
     * dialog text comes from the result's successMessage.
     */
    fun onSuccessResult(result: ApiResult.Success<NoResponse>) {
        showSuccessDialog(result.successMessage, getString(2132018121),
            listener = ClickHandler(this, 0))
    }
}
