/*
 * Lists the user's saved bills and starts their payment. When the view is created, it asks
 * SepViewModel for the bills and passes each bills result to LoginResultCallback with id 14.
 * Inquiry results go to SepResultHandler. Tapping a row asks for confirmation before inquiring
 * that one bill, and the bottom card inquires every listed bill. The delete action confirms before
 * handing the bill to BillClickListener, and the add and one-time cards navigate to their own
 * screens.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.a2a.bsombanking.R
import app.databinding.HomeBindingImpl as FragmentSepBinding
import com.a2a.bsombanking.tabs.menu.sep.adapter.BillsAdapter
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.SepViewModel
import com.a2a.core.extenstion.setVisible
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.ApiResult
import app.form.BillPaymentSummary
import app.picker.setupRecyclerViewDefaults

class SepFragment : Hilt_SepFragment<FragmentSepBinding>(FragmentSepBinding::inflate) {

    /**
     * Set only by bindBills, so it stays uninitialised until the first bill list arrives, and the
     * bottom card checks for that.
     */
    lateinit var billsAdapter: BillsAdapter

    val viewModel by viewModels<SepViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the observers attach, and LiveData still hands its latest value to
        // a new observer.
        viewModel.loadBills()

        viewModel.bills.observe(viewLifecycleOwner) { result ->
            LoginResultCallback<Unit>(this, 14).invoke(result)
        }

        viewModel.inquiryResult.observe(viewLifecycleOwner) {
            handleSepResult(it)
        }

        binding.divider.setOnClickListener {
            toggleFbOptions()
        }

        binding.addButton.setOnClickListener {
            findNavController().navigate(R.id.addBillFragment)
        }

        binding.topCard.setOnClickListener {
            findNavController().navigate(R.id.oneTimePaymentFragment)
        }

        binding.bottomCard.setOnClickListener {
            // Without the isInitialized check, a tap before any bills arrived would throw
            // UninitializedPropertyAccessException.
            if (::billsAdapter.isInitialized) viewModel.inquireBills(billsAdapter.items)
        }
    }

    fun bindBills(list: List<Bill>) {
        // A new adapter is built on each call, so a fresh list replaces the old one rather than
        // merging with it.
        val adapter = BillsAdapter(::nameClickCallback, ::deleteClickCallback)
        adapter.assignItems(list)
        billsAdapter = adapter

        binding.titleText.setVisible(list.isEmpty())

        binding.recyclerView.setupRecyclerViewDefaults(adapter = billsAdapter)
    }

    /**
     * A tap on a bill row asks before paying it: the bill is inquired, and the inquiry result
     * opens the payment screen.
     */
    private fun nameClickCallback(bill: Bill) {
            showDialog(
                title = getString(R.string.bills),
                message = getString(R.string.are_you_sure_you_want_to_proceed_with_payment),
                confirm = getString(R.string.text_yes),
                listener = View.OnClickListener {
                    viewModel.inquireBills(listOf(bill))
                }
            )
    }

    private fun deleteClickCallback(bill: Bill) {
        showDialog(
            title = getString(R.string.are_you_sure_you_want_to_delete_this_vehicle),
            message = "",
            confirm = getString(R.string.remove),
            listener = BillClickListener(this, bill)
        )
    }

    /**
     * Loading, failure and success of the inquiry are handled by SepResultHandler: an OTP step
     * when asked, else the inquired bills open the payment screen.
     */
    private fun handleSepResult(result: ApiResult<BillPaymentSummary>?) {
        SepResultHandler(this, 0).invoke(result)
    }

    // Both the options card and its shadow follow the card's current visibility.
    fun toggleFbOptions() = with(binding) {
        // The state is read once so both views flip together: when the content is shown, both it
        // and the divider become hidden.
        val isShown = contentLayout.isVisible
        contentLayout.isVisible = !isShown
        divider.isVisible = !isShown
        return@with
    }

}
