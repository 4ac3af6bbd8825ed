package com.a2a.bsombanking.tabs.menu.sep.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.a2a.bsombanking.R
import com.a2a.bsombanking.databinding.FragmentSepBinding
import com.a2a.bsombanking.tabs.menu.sep.adapter.BillsAdapter
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.SepViewModel
import com.a2a.core.extenstion.setVisible
import app.picker.setupRecyclerViewDefaults

/**
 * Screen listing saved bills, with shortcuts to add a bill, make a one-time payment or run a
 * payment inquiry.
 */
class SepFragment : Hilt_SepFragment<FragmentSepBinding>(FragmentSepBinding::inflate) {

    lateinit var billsAdapter: BillsAdapter

    private val viewModel by viewModels<SepViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen fetches the list again.
        viewModel.loadBills()

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.bills.observe(viewLifecycleOwner) { result ->
            bindBills(result)
        }

        viewModel.inquiryResult.observe(viewLifecycleOwner) {
            handleSepResult(it)
        }

        binding.shadow.setOnClickListener {
            toggleFbOptions()
        }

        binding.addButton.setOnClickListener {
            findNavController().navigate(R.id.addBillFragment)
        }

        binding.topCard.setOnClickListener {
            findNavController().navigate(R.id.oneTimePaymentFragment)
        }

        binding.bottomCard.setOnClickListener {
            findNavController().navigate(R.id.billPaymentInquire)
        }
    }

    /**
     * Builds a fresh adapter per emission; billsAdapter always holds the one for the latest list.
     */
    private fun bindBills(list: List<Bill>) {
        val adapter = BillsAdapter(::nameClickCallback, ::deleteClickCallback)
        adapter.assignItems(list)
        billsAdapter = adapter

        // An empty list still installs an empty adapter; only the message tells the user there is
        // nothing.
        binding.tvNoResultFound.setVisible(list.isEmpty())

        binding.listBills.setupRecyclerViewDefaults(adapter = billsAdapter)
    }

    /**
     * One callback serves several row views, told apart by the clicked view's id; any other id
     * does nothing.
     */
    private fun nameClickCallback(bill: Bill, view: View) {
        if (view.id == R.id.nameText) {
            viewModel.loadDetail(bill)
        } else if (view.id == R.id.btnPay) {
            // Payment starts only from the dialog's positive button.
            showAlertDialog(
                getString(R.string.bills),
                getString(R.string.are_you_sure_you_want_to_proceed_with_payment),
                true,
                deActivateButton = false,
                positiveButtonText = getString(R.string.text_yes),
                positiveButtonAction = {
                    viewModel.execute(bill, Double.MAX_VALUE)
                }
            )
        } else if (view.id == R.id.btnEdit) {
            // Editing reuses the add-bill screen, with the bill passed under IArg.BILL.
            findNavController().navigate(
                R.id.toAddBillFragment, bundleOf(
                    IArg.BILL to bill
                )
            )
        }
    }

    private fun deleteClickCallback(bill: Bill, isDeletable: Boolean) {
        // The bill is removed only if the user confirms.
        showAlertDialog(
            getString(R.string.are_you_sure_you_want_to_delete_this_vehicle),
            "",
            true,
            deActivateButton = false,
            positiveButtonText = getString(R.string.remove),
            positiveButtonAction = {
                viewModel.deleteBill(bill)
            }
        )
    }

    /**
     * Loading, failure and success are each handled by their own chained step.
     */
    private fun handleSepResult(result: ApiResult<SepInquiryResponse?>?) {
        result.onLoading {
            showLoading(it)
        }.onFailure(
            ::handleError
        ).onSuccess {
            // Without a stored inquiry bill, success does not navigate to the OTP screen.
            val billItem = viewModel.inquiryBill ?: return@onSuccess
            findNavController().toOtpFragment(
                data = otpRequestBuilder(
                    otpAction = UnifiedConstants.OtpAction.SEP_INQUIRY,
                    billItem = billItem

                ),
                humanReadable = OtpHumanReadable(
                    navId = R.id.action_sepFragment_to_sepInquiryFragment,
                    transactionName = SEP_INQUIRY,
                    amount = 0.0,
                    name = "name",
                    jsonPayload = it
                ),
                animation = NavAnimation.Modal
            )
        }
    }

    // Both the options card and its shadow follow the card's current visibility.
    private fun toggleFbOptions() = with(binding) {
        val isShown = cardFbOptions.isVisible
        cardFbOptions.isVisible = !isShown
        shadow.isVisible = !isShown
        return@with
    }

}
