/*
 * Screen for changing the mobile number, built on an inflated edit-text layout binding. After the
 * view is created it wires the button to a callback dispatcher and observes the view model's
 * result, passing each value to a FragmentCallback. Both helpers get this fragment and a numeric
 * code. custProfileCopy is public so outside handlers, such as OtpResponseHandler, can read it.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.EditTextLayoutBinding as FragmentUpdateMobileNumberBinding
import app.picker.CallbackDispatcher as EmailPhoneHelper
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.viewmodel.UpdateMobileNumberViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.login.model.CustProfile
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateMobileNumberFragment :
    Hilt_UpdateMobileNumberFragment<FragmentUpdateMobileNumberBinding>(FragmentUpdateMobileNumberBinding::inflate) {

    // Profile copy that is stored in the session once the OTP step succeeds.
    lateinit var custProfileCopy: CustProfile

    /**
     * Scoped to this fragment through the viewModels delegate, so it outlives configuration
     * changes but not the fragment.
     */
    val viewModel by viewModels<UpdateMobileNumberViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new dispatcher is built on every click and called with the clicked view.
        binding.button.setOnClick { EmailPhoneHelper<View>(this@UpdateMobileNumberFragment, 13)(it) }
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed and the
        // binding is gone.
        viewModel.result.observe(viewLifecycleOwner) { FragmentCallback<Any?>(this, 11)(it) }
    }
}
