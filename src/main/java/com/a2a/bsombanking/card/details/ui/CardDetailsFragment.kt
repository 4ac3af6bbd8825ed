package com.a2a.bsombanking.card.details.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.account.details.adapter.TransactionsAdapter
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.card.home.viewmodel.CardsViewModel
import com.a2a.bsombanking.databinding.FragmentCardDetailsBinding
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import app.picker.setupRecyclerViewDefaults

class CardDetailsFragment :
    Hilt_CardDetailsFragment<FragmentCardDetailsBinding>(
        FragmentCardDetailsBinding::inflate
    ) {

    val args: CardDetailsFragmentArgs by navArgs()

    val viewModel: CardsViewModel by viewModels()
    val transactionsAdapter = TransactionsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Credit cards hide the edit icon, so the edit navigation below is reachable only for
        // other account types.
        if (args.account.accountType == AccountType.CreditCard) {
            binding.ivEditCard.setVisible(false)
        }
        binding.btnMakePayment.setOnClick(::actionMakePayment)
        // Data binding variable ids: 26 = prepaid card flag, 8 = account
        binding.setVariable(
            26,
            args.account.accountType == AccountType.PrePaidCard
        )

        binding.setVariable(8, args.account)

        binding.ivEditCard.setOnClick { findNavController().navigate(CardDetailsFragmentDirections.actionCardDetailsFragmentToEditCardFragment(args.account,isLending = false)) }

        binding.ivTransactionFilter.setOnClick {
            findNavController().navigate(
                CardDetailsFragmentDirections.actionCardDetailsFragmentToFilterFragment(
                    0,
                    false
                )
            )
        }

        setupRecyclerViewDefaults(
            6,
            transactionsAdapter,
            binding.rvTransactions,
            null
        )

        // Bound to viewLifecycleOwner so responses stop reaching the binding and adapter once the
        // view is destroyed.
        viewModel.cardTransactions.observe(viewLifecycleOwner) { response ->
            TransactionsResponseHandler(this).invoke(response)
        }
        // A credit card with no creditCard data, or any other account type, sends no request and
        // the list stays empty. A prepaid card with no account number requests with an empty
        // string.
        when (args.account.accountType) {
            AccountType.CreditCard -> {
                args.account.creditCard?.let {
                    viewModel.getCardTransactions(it)
                }
            }
            AccountType.PrePaidCard -> {
                viewModel.getTransactions(args.account.accountNumber.orEmpty())
            }
            else -> {

            }
        }
    }

    /**
     * This only shows a message; no payment flow starts.
     */
    private fun actionMakePayment(view: View) {
        showMessage("Make a payment")
    }

}
