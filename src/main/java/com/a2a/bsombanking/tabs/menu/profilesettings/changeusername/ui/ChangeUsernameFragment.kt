/*
 * Shows a three-field form for changing the user name. The first field is filled from the stored
 * customer profile. On submit, all three fields are checked for emptiness before the second and
 * third are sent to the view model as password and new user name. OtpResponseHandler later reads
 * prefs and the third input through this fragment.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.a2a.bsombanking.base.BaseFragment
import app.databinding.TwoEditTextFormBinding as FragmentChangeUsernameBinding
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.viewmodel.ChangeUsernameViewModel
import com.a2a.core.extenstion.setOnClick

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.session2.Factory as PreferencesManager
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import model.CreateNewUserNamePostData as ChangeUsernameRequestModel
import app.session.SessionStore

@AndroidEntryPoint
class ChangeUsernameFragment :
    Hilt_ChangeUsernameFragment<FragmentChangeUsernameBinding>(FragmentChangeUsernameBinding::inflate) {

    /**
     * Not private, because OtpResponseHandler writes the new user id through this field.
     */
    @Inject
    lateinit var prefs: PreferencesManager

    val viewModel: ChangeUsernameViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClick {
            sendNewUsername()
        }

        // Filled from SessionStore's customer profile each time the view is created, so any edit
        // is lost when the view is rebuilt.
        binding.firstInput.editText.setText(SessionStore.getCustProfile().username)
    }

    private fun sendNewUsername() {
        validatePasswordCombination {

            // The first field (the current user name) is checked but not sent.
            val telepinRequest = ChangeUsernameRequestModel(
                password =
                binding.secondInput.editText.text.toString().trim(),
                userName =
                binding.thirdInput.editText.text.toString().trim()
            )

            // Both values were trimmed just above, after validation ran on the raw text; for
            // example a third field of "  bob " is sent as "bob".
            viewModel.changeUserName(telepinRequest, FragmentCallback(this, 10))
        }
    }

    /**
     * Calls callback only when all three inputs are non-empty. If any one is empty, the helper
     * text always goes on the first input and an error dialog is shown.
     */
    private fun validatePasswordCombination(callback: () -> Unit) {
        if (binding.firstInput.editText.text.isNullOrEmpty() ||
            binding.secondInput.editText.text.isNullOrEmpty() ||
            binding.thirdInput.editText.text.isNullOrEmpty()
        ) {
            binding.firstInput.helperText = "Invalid field"

            showErrorDialog("Invalid field", listener = null)
            // Returning here means no request is built and nothing reaches the view model.
            return
        }
        callback()
    }


}
