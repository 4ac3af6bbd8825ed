/*
 * Shows the results of a transaction history query in a list. When the view is created, it sets up
 * the list and attaches an observer to the view model. It then asks for either card transactions
 * or account transactions, depending on the account type in its navigation arguments. Tapping a
 * row builds a TransactionDetails from that row and navigates to the details screen with it.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.card.TransactionCardHistoryPostData
import com.a2a.bsombanking.account.details.adapter.TransactionsAdapter
import com.a2a.bsombanking.account.domain.AccountType
import app.databinding.TextItemBinding as FragmentFilterResultBinding
import app.dispatch2.ActionCallback
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel
import androidx.core.os.bundleOf
import com.a2a.bsombanking.R
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.model.TransactionDetails
import com.a2a.core.extenstion.navigateAction
import com.a2a.datasource.common.model.TransactionType
import app.picker.setupRecyclerViewDefaults

class TransactionsResultsFragment : Hilt_TransactionsResultsFragment<FragmentFilterResultBinding>(FragmentFilterResultBinding::inflate) {

    /**
     * The view model is scoped to this fragment.
     */
    val viewModelDelegate by viewModels<AccountTransactionViewModel>()

    val navArgsDelegate by navArgs<TransactionsResultsFragmentArgs>()

    /**
     * The adapter is created with the fragment, and TransactionsResponseHandler fills it through
     * replaceItems.
     */
    val transactionsAdapter = TransactionsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolves the navigation arguments; throws if the fragment has none
        navArgsDelegate

        setupRecyclerViewDefaults(2, transactionsAdapter, binding.recyclerView) { item ->
            // A tapped row opens its details.
            val details = TransactionDetails(item.eDesc, item.postDate, item.type ?: TransactionType.DEBTOR, item.availableBalance, item.amount, item.currency)
            // The details go to the next screen as a Parcelable under the key "item".
            navigateAction(R.id.to_transaction_details, bundleOf("item" to details))
        }

        // The observer is attached before either request is made, so the reply reaches
        // ActionCallback kind 7; it is bound to the view lifecycle.
        viewModelDelegate.cardTransactions.observe(viewLifecycleOwner, Observer { ActionCallback<Any?>(this, 7)(it) })

        // For a credit card, missing dates or a missing transaction type become empty strings. Any
        // other account type sends the plain query instead.
        when (navArgsDelegate.accountType) {
            // When cardQuery or its card is null, no request is made and the list stays empty.
            AccountType.CreditCard -> navArgsDelegate.cardQuery?.card?.let {
                viewModelDelegate.getCardTransaction(
                    TransactionCardHistoryPostData(
                        dateFrom = navArgsDelegate.cardQuery?.dateFrom ?: "",
                        dateTo = navArgsDelegate.cardQuery?.dateTo ?: "",
                        card = it,
                        transactionType = navArgsDelegate.cardQuery?.transactiontype ?: ""
                    )
                )
            }
            else -> navArgsDelegate.query?.let { viewModelDelegate.getTransactions(it) }
        }
    }
}
