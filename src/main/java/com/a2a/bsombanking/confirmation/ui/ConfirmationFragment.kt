package com.a2a.bsombanking.confirmation.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.confirmation.adapter.ConfirmationAdapter
import com.a2a.bsombanking.databinding.FragmentConfirmationBinding
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment<FragmentConfirmationBinding> (FragmentConfirmationBinding::inflate) {

    private val args: ConfirmationFragmentArgs by navArgs()

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    lateinit var adapter: ConfirmationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // buttonTitle must be a valid string resource id, or getString throws.
        binding.btnConfirm.setText(getString(args.confirmationModel.buttonTitle).ifEmpty { "" })

        // Each Items entry becomes one row holding its own nested list.
        adapter = ConfirmationAdapter().apply {
            assignItems(args.confirmationModel.list)
        }
        binding.rvConfirmation.setupRecyclerViewDefaults(adapter)

        // Confirming only pops the back stack; no result is passed back.
        binding.btnConfirm.setOnClick {
            findNavController().popBackStack()
        }
    }
}
