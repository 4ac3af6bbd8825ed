/*
 * Hosts the transfer home list. Each successful accounts result is serialized back to JSON with
 * Gson and passed, with its success message, to OtpResponseHandler, which parses it again and
 * fills the adapter.
 */
package com.a2a.bsombanking.tabs.transfer.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.RecyclerListBinding as FragmentTransfersBinding
import com.a2a.bsombanking.tabs.transfer.home.adapter.TransfersAdapter
import com.a2a.bsombanking.tabs.transfer.home.viewmodel.TransfersViewModel
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransfersFragment : Hilt_TransfersFragment<FragmentTransfersBinding>(FragmentTransfersBinding::inflate) {

    val viewModel: TransfersViewModel by viewModels()

    val adapter = TransfersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; non-success
        // results are ignored, and each success gets a new handler.
        viewModel.accounts.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) OtpResponseHandler(this).invoke(OtpResponse(jsonBody = Gson().toJson(result.value), responseMessage = result.successMessage))
        }
    }
}
