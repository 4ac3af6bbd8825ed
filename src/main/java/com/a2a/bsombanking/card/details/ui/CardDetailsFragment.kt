/*
 * Shows a card's details and transaction history from the account in its navigation arguments. On
 * view creation it binds the account into the layout, wires click listeners and the list adapter,
 * observes the view model's card transactions, then starts a fetch chosen by card type.
 */
package com.a2a.bsombanking.card.details.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.account.details.adapter.TransactionsAdapter
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.card.home.viewmodel.CardsViewModel
import app.databinding.AccountDetailBinding2 as FragmentCardDetailsBinding
import app.picker.CallbackDispatcher
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import app.picker.setupRecyclerViewDefaults

class CardDetailsFragment :
    Hilt_CardDetailsFragment<FragmentCardDetailsBinding>(
        FragmentCardDetailsBinding::inflate
    ) {

    val args: CardDetailsFragmentArgs by navArgs()

    val viewModel: CardsViewModel by viewModels()
    /**
     * Held by the fragment, not the view, and filled from outside by TransactionsResponseHandler.
     */
    val transactionsAdapter = TransactionsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only credit cards hide the icon view.
        if (args.account.type == AccountType.CreditCard) {
            binding.iconView.setVisible(false)
        }
        binding.actionButton.setOnClick(::actionMakePayment)
        // Data binding variable ids: 26 = prepaid card flag, 8 = account
        binding.setVariable(
            26,
            args.account.type == AccountType.PrePaidCard
        )

        binding.setVariable(8, args.account)

        binding.iconView.setOnClick(FragmentActionLambda<Any?>(this, 2)::invoke)

        binding.avatarView.setOnClick(AccountDetailsCallback<Any?>(this, 2)::invoke)

        setupRecyclerViewDefaults(
            6,
            transactionsAdapter,
            binding.listView,
            null
        )

        // Tied to viewLifecycleOwner so it stops with the view, and registered before the fetch
        // below starts.
        viewModel.cardTransactions.observe(viewLifecycleOwner) { response ->
            CallbackDispatcher<Any?>(this, 3)(response)
        }
        // Credit cards fetch by their creditCard object, skipped when null; prepaid cards fetch by
        // accountId through orEmpty; other types fetch nothing, so the list stays empty.
        when (args.account.type) {
            AccountType.CreditCard -> {
                args.account.creditCard?.let {
                    viewModel.getCardTransactions(it)
                }
            }
            AccountType.PrePaidCard -> {
                viewModel.getTransactions(args.account.accountId.orEmpty())
            }
            else -> {

            }
        }
    }

    /**
     * Opens the payment (credit card) or reload (prepaid card) screen for this card.
     */
    private fun actionMakePayment(view: View) {
        // The same reload action, carrying the whole account, is built for credit and prepaid
        // cards alike.
        navigate(ToReloadCardAction(args.account))
    }

}
