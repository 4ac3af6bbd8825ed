/*
 * Shows one pending transfer, taken from navigation arguments, as a read-only list of label/value
 * rows with two action buttons. Both buttons call submitTransfer, which builds a TransferPostData
 * from the same arguments and passes it to PendingTransferViewModel.acceptRejectPendingRequest;
 * only the transaction type differs between them. The callback shows progress while loading and
 * routes failures to mapError. On success it either shows a dialog straight away or starts the OTP
 * flow, where OtpResponseHandler shows the dialog. In both success paths, the dialog's listener
 * navigates back up.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.R
import com.a2a.bsombanking.confirmation.adapter.ConfirmationAdapter
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import app.databinding.ButtonListBinding2 as FragmentPendingTransferDetailsBinding
import com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel.PendingTransferViewModel
import com.a2a.core.extenstion.convertDateFormat
import com.a2a.core.extenstion.formatCurrency
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.transfer.model.AccountPostData
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.picker.setupRecyclerViewDefaults
import v1.PendingTransfersResponse
import transfer.TransferPostData

@AndroidEntryPoint
class PendingTransferDetailsFragment :
    Hilt_PendingTransferDetailsFragment<FragmentPendingTransferDetailsBinding>(FragmentPendingTransferDetailsBinding::inflate) {

    private val viewModel: PendingTransferViewModel by viewModels()

    /**
     * pendingTransfer is read from these arguments each time it is needed, both for the displayed
     * rows and for the request.
     */
    private val navArgs by navArgs<PendingTransferDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds three rows: sender account, amount formatted with the lblOmr string appended, and
        // the converted creation date. A null sender account or date is shown as an empty string.
        binding.itemList.setupRecyclerViewDefaults(ConfirmationAdapter().apply {
            assignItems(
                listOf(
                    Items(
                        listOf(
                            Item(
                                getString(R.string.lblSenderAccount),
                                navArgs.pendingTransfer.senderAccountNumber ?: ""
                            ),
                            Item(
                                getString(R.string.lblAmount),
                                "${navArgs.pendingTransfer.amount?.formatCurrency()}${
                                    getString(R.string.lblOmr)
                                }"
                            ),
                            Item(
                                getString(R.string.lblDate),
                                navArgs.pendingTransfer.creationDate?.let { convertDateFormat(it) }
                                    ?: ""
                            )
                        ),
                    )
                )
            )
        }
        )
        // The secondary button sends transaction type 2 and the primary button sends 1, for the
        // same pending transfer.
        binding.secondaryButton.setOnClick {
            submitTransfer(2)
        }
        binding.primaryButton.setOnClick {
            submitTransfer(1)
        }

    }


    /**
     * transferId is forwarded as transactionTypeEnumId. The amount string is parsed to a Double,
     * so "12.500" becomes 12.5, and a null or unparsable amount becomes 0.0. The local named
     * amount holds the whole pending transfer, not just its amount.
     */
    fun submitTransfer(transferId: Int) {

        val amount = navArgs.pendingTransfer

        viewModel.acceptRejectPendingRequest(
            TransferPostData(
                accountPostData = AccountPostData(
                    amount = amount.amount?.toDoubleOrNull() ?: .0,
                    fromAccount = amount.senderAccountNumber,
                    toAccount = amount.recieverAccountNumber,
                    reference = amount.reference
                ),
                transactionTypeEnumId = transferId
            )
        ) { result ->
            when (result) {
                is ApiResult.Failure<*> -> mapError(result, ActionClickListener(result))
                is ApiResult.Loading -> showProgress(result.isLoading)
                // With OTP, the success dialog waits for the OTP step (OtpResponseHandler).
                is ApiResult.Success -> if (result.isOtpNeeded) handleOtp(OtpResponseHandler(this))
                    else showSuccessDialog(result.successMessage) { findNavController().navigateUp() }
            }
        }

    }

    /**
     * Runs after the OTP step with its OtpResponse. Gson parses jsonBody into a
     * PendingTransfersResponse, which is wrapped together with responseMessage in
     * ApiResult.Success, and that result's successMessage then feeds the dialog. It keeps a
     * reference to the fragment it was created with.
     */
    class OtpResponseHandler(private val fragment: PendingTransferDetailsFragment) :
        Function1<OtpResponse, Unit> {
        override fun invoke(otpResponse: OtpResponse) {
            val jsonBody = otpResponse.jsonBody
            val responseMessage = otpResponse.responseMessage
            ApiResult.Success(
                Gson().fromJson(
                    jsonBody,
                    PendingTransfersResponse::class.java
                ), responseMessage
            ).apply {

                fragment.showSuccessDialog(
                    message = successMessage,
                    listener = {
                        fragment.findNavController().navigateUp()
                    }
                )
            }

        }
    }

    /**
     * Created only in the Failure branch above and handed to mapError; when clicked, it casts the
     * stored result back to ApiResult.Failure.
     */
    class ActionClickListener(private val result: ApiResult<*>) : View.OnClickListener {
        override fun onClick(p0: View?) {
            (result as ApiResult.Failure<*>).apply {
                when (errorCode.value) {

                }
            }
        }

    }
}
