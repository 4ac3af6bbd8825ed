/*
 * This screen lets the user update their email. A tap on the action button is passed to a
 * ButtonClickLambda. Changes to the view model's exposed state go to a FragmentActionLambda.
 * OtpResponseHandler reads the profile copy kept here.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dispatch2.ActionCallback as ButtonClickLambda
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import app.databinding.EditLayoutBinding as FragmentUpdateEmailBinding
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.viewmodel.UpdateEmailViewMode
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.login.model.CustProfile

class UpdateEmailFragment :
    Hilt_UpdateEmailFragment<FragmentUpdateEmailBinding>(
        FragmentUpdateEmailBinding::inflate
    ) {
    val viewModel: UpdateEmailViewMode by viewModels()

    /**
     * Must be assigned before an OtpResponseHandler for this fragment runs, because that handler
     * stores it in SessionStore.
     */
    lateinit var custProfileCopy: CustProfile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A new ButtonClickLambda is built on every tap and called with the tapped view.
        binding.actionButton.setOnClick { ButtonClickLambda<View>(this, 20)(it) }

        // Observing with viewLifecycleOwner stops state updates once the view is destroyed.
        viewModel.exposedState.observe(viewLifecycleOwner, FragmentActionLambda(this, 15))
    }
}
