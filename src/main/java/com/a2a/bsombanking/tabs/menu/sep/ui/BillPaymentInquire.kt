/*
 * Lets the user pay a set of bills passed in through navigation arguments, from an account picked
 * in a spinner. The adapter holds the bills, each with its selection state and entered amount.
 * updateCanProceed re-checks those items against the spinner text and writes the result to
 * viewModel.canProceed. NavToConfirmationListener.onExecute gathers the selected bills, fills in
 * their description and three-decimal amounts, and calls viewModel.payment. handleResult then
 * shows progress, an error, or a success dialog, running an OTP step first when one is required.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.SpinnerButtonBindingImpl as FragmentBillPaymentInquireBinding
import app.picker.CallbackDispatcher
import com.a2a.bsombanking.scanner.ScannerClickListener
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui.DialogCallback
import com.a2a.bsombanking.tabs.menu.sep.adapter.PaymentInquireAdapter
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.BillPaymentInquireViewModel
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigateById
import com.a2a.datasource.billPayment.model.Transaction
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.home.model.Account
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import android.view.View.OnClickListener

@AndroidEntryPoint
class BillPaymentInquire :
    Hilt_BillPaymentInquire<FragmentBillPaymentInquireBinding>(FragmentBillPaymentInquireBinding::inflate) {

    val viewModel: BillPaymentInquireViewModel by viewModels()
    /**
     * The bills from the arguments seed the adapter again each time the view is created.
     */
    private val navArgs: BillPaymentInquireArgs by navArgs()
    lateinit var paymentInquireAdapter: PaymentInquireAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.spinner.autoComplete.addTextChangedListener(
            BillInquireTextWatcher(
                this
            )
        )
        binding.button.setOnClickListener(ScannerClickListener(this, 3))
        // This must be assigned before populateAccounts runs, because the spinner callback reads
        // paymentInquireAdapter through updateCanProceed.
        paymentInquireAdapter = PaymentInquireAdapter(onSelected = DialogCallback(this, 1))
            .apply {
                assignItems(navArgs.bills.toList())
            }
        binding.recyclerView.setupRecyclerViewDefaults(
            adapter = paymentInquireAdapter
        )

        viewModel.canProceed.observe(viewLifecycleOwner, AccountDetailsCallback(this, 17))
        viewModel.accounts.observe(viewLifecycleOwner) { CallbackDispatcher<Unit>(this, 16).invoke(it) }
    }

    fun populateAccounts(list: List<Account>) {
        // Keeps the first account selected, and recomputes canProceed whenever the selection
        // callback fires.
        binding.spinner.populate(
            valuesList = list.map { DomainAccount(it) },
            hasKeepSelectFirstItem = true,
            callback = { updateCanProceed() }
        )
    }

    fun updateCanProceed() {
        val dataList = paymentInquireAdapter.items
        val accountNumber = binding.spinner.autoComplete.getTrimmedText()

        val selectedItems = dataList.filter { it.isSelected }

        val isCurrentlyEnabled = viewModel.canProceed

        val validSelectedItems = selectedItems.filter { item ->
            val isEnteredAmountInRange =
                (item.enteredAmount.toDoubleOrNull() ?: 0.0) > 0.0 && item.enteredAmount.toDouble() >= item.minimumAmount && item.enteredAmount.toDouble() <= item.maximumAmount
            val partialNotAllowed = item.partialAllowed == false
            (isEnteredAmountInRange || partialNotAllowed) && accountNumber.isNotEmpty()
        }

        // The button is enabled only when at least one bill is selected and every selected bill
        // passed.
        isCurrentlyEnabled.value =
            validSelectedItems.size == selectedItems.size && selectedItems.isNotEmpty()
    }

    class NavToConfirmationListener(
        private val inquire: BillPaymentInquire
    ) : ConfirmationListener {

        override fun onExecute(uri: String) {
            val itemsToBePaid = inquire.paymentInquireAdapter.items.filter { it.isSelected }
            val totalAmount =
                itemsToBePaid.fold(0.0) { acc, bill -> acc + bill.amount.toDouble() }
            // Expects the spinner to hold a DomainAccount with a non-null account; the cast or !!
            // throws otherwise.
            val accountNm = (inquire.binding.spinner.absolutObject as DomainAccount).account!!
            val newList = inquire.paymentInquireAdapter.items.filter { it.isSelected }
            newList.forEach {
                // Uses the reference when it is present; otherwise it joins category, biller name
                // and service type with "##" separators.
                it.description = if (it.reference != null) {
                    it.reference.toString()
                } else {
                    "Category::${it.category}##" + "Biller Name::${it.billerName}##" + "Service Type::${it.serviceType}##"
                }
                val runningTotalAmount = BigDecimal(it.amount)
                // HALF_EVEN rounds ties to the even digit, so 2.0005 becomes "2.000" and 12.3456
                // becomes "12.346".
                val roundedAmount =
                    runningTotalAmount.setScale(3, RoundingMode.HALF_EVEN).toString()
                it.roundedAmount = roundedAmount
                it.displayAmount =
                    BigDecimal(it.amount).setScale(3, RoundingMode.HALF_EVEN).toString()
            }
            // Going through toString gives BigDecimal the double's short decimal text. For
            // example, 0.1 + 0.2 reads as 0.30000000000000004 and becomes 0.300.
            val txnAmount = BigDecimal(totalAmount.toString()).setScale(3, RoundingMode.HALF_EVEN)
            val txn = Transaction(txnAmount)
            inquire.viewModel.payment(newList, txn, accountNm) { result -> handleResult(inquire, result) }
        }

        companion object {
            /** Shows the payment's progress, its error, or its success (after an OTP step if asked). */
            fun handleResult(inquire: BillPaymentInquire, result: ApiResult<*>) {
                when (result) {
                    is ApiResult.Loading -> inquire.showProgress(result.isLoading)

                    is ApiResult.Failure<*> -> inquire.mapError(result) { result.errorCode.value }
                    is ApiResult.Success -> {

                        // In the OTP case, the success dialog waits for handleOtp's callback. The
                        // OTP body is parsed as NoResponse, and its responseMessage becomes the
                        // dialog text.
                        if (result.isOtpNeeded) {
                            inquire.handleOtp { otpResponse ->
                                val resp = Gson().fromJson(
                                    otpResponse.jsonBody, NoResponse::class.java
                                )
                                val successMessage =
                                    ApiResult.Success(resp, otpResponse.responseMessage)
                                inquire.showSuccessDialog(
                                    message = successMessage.successMessage,
                                    listener = OnClickListener {
                                        inquire.navigateById(R.id.paymentFragment)
                                    })
                            }
                        } else {
                            // The message is stored on the fragment before the dialog opens. In
                            // both branches, dismissing the dialog navigates to paymentFragment.
                            inquire.successMessage = result.successMessage
                            inquire.showSuccessDialog(
                                message = result.successMessage,
                                listener = OnClickListener {
                                    inquire.navigateById(R.id.paymentFragment)
                                })
                        }
                    }
                }
            }
        }
    }

}
