/*
 * Shows one account's details and its transactions. The account comes from the navigation
 * arguments and is bound to the layout. It is also passed to the view model, which loads its
 * transactions. The loaded result comes back through an observer on the view model. Clicks on the
 * toolbar icons and the filter icon are handed off to separate action classes.
 */
package com.a2a.bsombanking.account.details.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.a2a.core.extenstion.setOnClick as onClick

import app.dispatch2.ActionCallback as ResultObserver
import app.picker.CallbackDispatcher
import app.picker.setupRecyclerViewDefaults

import com.a2a.bsombanking.account.details.adapter.TransactionsAdapter
import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet
import com.a2a.bsombanking.account.details.viewmodel.AccountDetailsViewModel
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda as EditAccountClick
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback as ShareAccountClick

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.AccountCardBinding as FragmentAccountDetailsBinding

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment<FragmentAccountDetailsBinding>(FragmentAccountDetailsBinding::inflate) {
    val viewModel by viewModels<AccountDetailsViewModel>()
    /**
     * Refers to the ShareBottomSheet singleton, so every fragment instance shares one sheet.
     */
    val shareBottomSheet = ShareBottomSheet
    val args by navArgs<AccountDetailsState>()
    lateinit var transactionsAdapter: TransactionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = args.account
        binding.account = account
        // The adapter must exist before the recycler view setup below uses it and before any
        // callback writes to transactionsAdapter.
        transactionsAdapter = TransactionsAdapter()
        // account!! throws when the navigation arguments carry no account.
        viewModel.getTransactions(account!!)
        binding.toolbar.ivEdit.onClick(EditAccountClick<Any?>(this, 0)::invoke)
        binding.toolbar.ivShare.onClick(ShareAccountClick<Any?>(this, 0)::invoke)

        binding.rvTransactions.setHasFixedSize(false)
        binding.rvTransactions.setupRecyclerViewDefaults(transactionsAdapter)

        binding.ivTransactionFilter.onClick(CallbackDispatcher<Any?>(this, 1)::invoke)

        viewModel.transactions.observe(viewLifecycleOwner) { ResultObserver<Any?>(this, 1)(it) }

    }
}
