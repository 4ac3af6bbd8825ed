package com.a2a.bsombanking.account.details.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.a2a.core.extenstion.onClick

import observers.ResultObserver
import app.picker.CallbackDispatcher
import app.picker.setupRecyclerViewDefaults

import com.a2a.bsombanking.account.details.adapter.TransactionsAdapter
import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet
import com.a2a.bsombanking.account.details.viewmodel.AccountDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import com.a2a.bsombanking.databinding.FragmentAccountDetailsBinding

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment<FragmentAccountDetailsBinding>(FragmentAccountDetailsBinding::inflate) {
    val viewModel by viewModels<AccountDetailsViewModel>()
    /**
     * Refers to the single shared ShareBottomSheet object rather than a new instance per fragment.
     */
    val shareBottomSheet = ShareBottomSheet
    val navArgs by navArgs<AccountDetailsState>()
    lateinit var transactionsAdapter: TransactionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = navArgs.account
        binding.account = account
        // Created before the RecyclerView setup and the transactions observer, both of which use
        // it.
        transactionsAdapter = TransactionsAdapter()
        // Throws NullPointerException if the navigation argument carries no account.
        viewModel.getTransactions(account!!)
        binding.toolbar.ivEdit.onClick(EditAccountClick(this, 0))
        binding.toolbar.ivShare.onClick(ShareAccountClick(this, 0))

        // The list's size changes as transactions are replaced.
        binding.rvTransactions.setHasFixedSize(false)
        binding.rvTransactions.setupRecyclerViewDefaults(transactionsAdapter)

        binding.ivTransactionFilter.onClick(CallbackDispatcher(this, 1))

        // Tied to viewLifecycleOwner, so results stop arriving once this view is destroyed.
        viewModel.transactions.observe(viewLifecycleOwner, ResultObserver(this, 1))

    }
}
