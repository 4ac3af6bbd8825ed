/*
 * Sends a new mail built from a category, picked from a dropdown filled with the session's mail
 * categories, and a message body. The submit button is enabled only while both fields are
 * non-empty. Both a local text watcher and the view model's `_formValid` set that state, so
 * whichever reports last decides. On click, the current texts go to `sendMail`. Any value emitted
 * on `_sendResult` pops back to the previous screen.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.TransferFormBinding2 as CreateNewMailFragmentBinding
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.core.extenstion.addTextWatchers
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

/**
 * A fragment for creating and sending a new mail.
 * onViewCreated sets up input fields and
 * observes loading and result from viewModel.
 */
@AndroidEntryPoint
class CreateNewMailFragment :
    Hilt_CreateNewMailFragment<CreateNewMailFragmentBinding>(CreateNewMailFragmentBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    val viewModel by viewModels<CreateNewMailViewModel>() // view model

    // lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads both fields at click time and sends the category as the dropdown's displayed text.
        binding.submitButton.setOnClick { viewModel.sendMail(binding.optionSpinner.autoComplete.text.toString(), binding.inputEdit.editText.text.toString()) }

        // Categories come from the session lookup response, read once each time the view is
        // created.
        binding.optionSpinner.populateWithDefaults(
            SessionStore.getLookupResponse().mailCategories
        )

        // Runs the check on every text change in either field.
        addTextWatchers(binding.inputEdit.editText, binding.optionSpinner.autoComplete) {
            // For example, body "Hi" with no category disables submit, and filling both enables
            // it; a body of only spaces still counts as filled.
            when (binding.inputEdit.editText.length() > 0
                    &&
                    binding.optionSpinner.autoComplete.text.toString().isNullOrEmpty()
                        .not()
            ) {
                true -> binding.submitButton.setEnabled(true)
                false -> binding.submitButton.setEnabled(false)
            }
        }

        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel._formValid.observe(viewLifecycleOwner, binding.submitButton::setEnabled)
        // The emitted value is ignored; any emission triggers navigation.
        viewModel._sendResult.observe(viewLifecycleOwner, Observer { _ ->
            findNavController().navigateUp()
        })
    }
}
