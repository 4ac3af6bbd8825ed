/*
 * Shows the card and ID check screen shared by the forgot-password and sign-up flows, titling the
 * toolbar from the navigation direction argument. Button clicks go through callback objects, while
 * the scan-card view model's result and loading streams are observed for as long as the view
 * exists.
 */
package com.a2a.bsombanking.scancard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.R
import com.a2a.bsombanking.activity.MainActivity
import app.databinding.RegistrationFormBindingImpl as FragmentForgetPasswordCheckInfoBinding
import app.dispatch2.CallbackDispatcher
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.scancard.model.FragmentDirectionEnum
import com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel
import com.a2a.core.extenstion.setOnClick

class ForgetPasswordCheckInfoFragment :
    Hilt_ForgetPasswordCheckInfoFragment<FragmentForgetPasswordCheckInfoBinding>(FragmentForgetPasswordCheckInfoBinding::inflate) {
    /**
     * Scoped to this fragment, so a new instance comes with each new fragment.
     */
    val scanCardViewModel by viewModels<ScanCardViewModel>()
    val args: ForgetPasswordCheckInfoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbarTitle(
            getString(
                when (args.fragmentDirection) {
                    // With no else branch, any further FragmentDirectionEnum value needs its own
                    // title here or this when stops compiling.
                    FragmentDirectionEnum.FORGOT_PASSWORD -> R.string.forget_password_title
                    FragmentDirectionEnum.SIGNUP -> R.string.enter_info_title
                }
            )
        )
        // Next checks the card and ID numbers (FragmentCallback kind 5) with the srvID of the
        // arguments; the answer goes to the result observer below.
        binding.actionButton.setOnClick {
            FragmentCallback<Any?>(this, 5).invoke(it)

        }
        binding.labelView.setOnClick {
            // Back to the log-in screen (LoginResultCallback kind 5).
            LoginResultCallback<Any?>(this, 5).invoke(it)
        }
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        scanCardViewModel.result.observe(viewLifecycleOwner, CallbackDispatcher(this, 7))
        // The button stays disabled while loading is true, so Next cannot start a second check
        // before the answer arrives.
        scanCardViewModel.loading.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = !it }
    }

}
