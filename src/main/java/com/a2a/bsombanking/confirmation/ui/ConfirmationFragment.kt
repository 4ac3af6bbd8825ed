/*
 * Builds the confirmation screen from its navigation arguments: the model's groups fill a
 * ConfirmationAdapter, and the button label is read from the model's string resource. Pressing the
 * button first pops this screen and then calls the optional callback with an empty string.
 */
package com.a2a.bsombanking.confirmation.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.confirmation.adapter.ConfirmationAdapter
import app.databinding.ButtonRecyclerLayoutBinding as FragmentConfirmationBinding
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment<FragmentConfirmationBinding> (FragmentConfirmationBinding::inflate) {

    /**
     * Read lazily from the fragment's navigation arguments on first access.
     */
    val args: ConfirmationFragmentArgs by navArgs()

    /**
     * Set only in onViewCreated, so reading it before then throws.
     */
    lateinit var adapter: ConfirmationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setText(getString(args.confirmationModel.buttonTitle).ifEmpty { "" })

        adapter = ConfirmationAdapter().apply {
            assignItems(args.confirmationModel.list)
        }
        binding.recyclerView.setupRecyclerViewDefaults(adapter)

        // Confirming leaves this screen, then hands on to the listener the caller gave.
        binding.button.setOnClick {
            findNavController().popBackStack()
            // The safe call means a caller that passed no callback only leaves the screen.
            args.callBack?.onExecute("")
        }
    }
}
