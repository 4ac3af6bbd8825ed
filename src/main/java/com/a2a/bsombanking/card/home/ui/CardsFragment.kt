/*
 * Lists the user's cards. The fragment watches the view model's accounts, wraps each successful
 * value in an AccountListItem and hands that item's credit and prepaid cards to the adapter. A
 * tapped row opens the card details screen, with the card passed under the "account" bundle key.
 */
package com.a2a.bsombanking.card.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.card.home.viewmodel.CardsViewModel
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.account.model.AccountListItem
import app.databinding.AccountSummaryBinding as RowCardBinding
import app.databinding.ConstraintBinding as FragmentCardsBinding
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.home.adapter.AccountAdapter
import com.a2a.core.extenstion.navigateAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardsFragment : Hilt_CardsFragment<FragmentCardsBinding>(FragmentCardsBinding::inflate) {

    private val viewModel:CardsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One row per credit and prepaid card of the loaded accounts; a tap opens the card's
        // details with its transactions.
        val cardsAdapter = AccountAdapter(RowCardBinding::inflate)
        view.findViewById<RecyclerView>(R.id.rvCards).setupRecyclerViewDefaults(cardsAdapter) { card ->
            navigateAction(R.id.action_cardsFragment_to_cardDetailsFragment, bundleOf("account" to card))
        }
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so no emission
        // reaches the adapter after the view is destroyed.
        viewModel.accounts.observe(viewLifecycleOwner) { result ->
            handleResponse(result) { success ->
                val cards = AccountListItem(success.value ?: return@handleResponse, false)
                // Each emission replaces the whole list rather than appending, with credit cards
                // first and prepaid cards after them.
                cardsAdapter.replaceItems(cards.creditCards + cards.prePaidCards)
            }
        }
    }


}
