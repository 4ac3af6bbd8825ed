package com.a2a.bsombanking.tabs.transfer.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.databinding.FragmentTransfersBinding
import com.a2a.bsombanking.tabs.transfer.home.adapter.TransfersAdapter
import com.a2a.bsombanking.tabs.transfer.home.viewmodel.TransfersViewModel
import com.a2a.datasource.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransfersFragment : Hilt_TransfersFragment<FragmentTransfersBinding>(FragmentTransfersBinding::inflate) {

    val viewModel: TransfersViewModel by viewModels()

    /**
     * Created with the fragment, so it survives view recreation. OtpResponseHandler replaces its
     * items on each success.
     */
    val adapter = TransfersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so binding is valid inside the handler. Only Success results
        // update the list.
        viewModel.accounts.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) OtpResponseHandler(this).invoke(result.value)
        }
    }
}
