/*
 * Lets the user rename an account that arrives as a navigation argument, starting the amountInput
 * field with its current nickname. Submit clicks go to a FragmentLambda. Each result published on
 * the view model's updateResult is passed to an ActionCallback, and after an OTP step
 * OtpResponseHandler finishes the edit. That handler reads navArgs and binding from this fragment,
 * so they must stay reachable from it.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.authentication.login.ui.FragmentLambda
import app.databinding.ProgressFormBinding as FragmentEditNicknameBinding
import app.dispatch2.ActionCallback
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel.EditNicknameViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import app.binding.text.AppUtils

@AndroidEntryPoint
class EditNicknameFragment :
    Hilt_EditNicknameFragment<FragmentEditNicknameBinding>(FragmentEditNicknameBinding::inflate){

    val viewModel: EditNicknameViewModel by viewModels()
    /**
     * Not private, because OtpResponseHandler writes the edited nickname into navArgs.account.
     */
    val navArgs: EditNicknameFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.setEditTextValue(binding.amountInput, navArgs.account.nickname)

        // Click handler of the update button
        binding.submitButton.setOnClick(FragmentLambda<Any?>(this, 2)::invoke)

        // Tied to viewLifecycleOwner, so results are handled only while this view exists.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            handleStopAtmCardResult(result = it)
        }

    }

    private fun handleStopAtmCardResult(result: ApiResult<Unit>) {

        // ActionCallback kind 6 handles every state; after an OTP step OtpResponseHandler updates
        // the nickname and shows the dialog.
        ActionCallback<Any?>(this, 6)(result)
    }
}
