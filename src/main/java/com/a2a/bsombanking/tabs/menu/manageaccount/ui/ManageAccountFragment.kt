package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.databinding.FragmentManageAccountBinding
import com.a2a.bsombanking.tabs.menu.manageaccount.adapter.ManageAccountAdapter
import com.a2a.bsombanking.tabs.menu.manageaccount.viewmodel.ManageAccountViewModel
import com.a2a.core.extenstion.addOnTabSelectedListener
import com.a2a.core.extenstion.setupMenu
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import app.account.model.AccountListItem
import app.picker.setupRecyclerViewDefaults

@AndroidEntryPoint
class ManageAccountFragment :
    Hilt_ManageAccountFragment<FragmentManageAccountBinding>(FragmentManageAccountBinding::inflate) {


    val viewModel : ManageAccountViewModel by viewModels()
    private var adapter: ManageAccountAdapter? = null
    private var state = AccountListItem()
    private var menu: Menu? = null
    private var accounts = listOf<DomainAccount>()
    /**
     * Dragging swaps entries in accounts, so the list order follows the rows on screen.
     */
    private val itemTouchCallback = object : ItemTouchHelper.g_2() {
        override fun g(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
            val fromPosition = viewHolder.c()
            val toPosition = target.c()

            Collections.swap(accounts, fromPosition, toPosition)
            adapter?.let { it.a.c(fromPosition, toPosition) }
        }

        override fun h(viewHolder: RecyclerView.ViewHolder) {}
        override fun i(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu(this, R.menu.dark_mode_menu, { menu = it }, { })

        // Every enableAccounts emission rebuilds the whole list rather than updating single rows.
        viewModel.enableAccounts.observe(viewLifecycleOwner, FunctionObserver {
            setupAccounts(it as AccountListItem)
        })
        viewModel.orderUpdates.observe(viewLifecycleOwner, FunctionObserver {
            // Only enabled accounts are counted. With zero enabled, the empty text appears.
            showMessage(accounts.filter { it.enabled }.size, "change")
        })
        binding.tabManageAccounts.addOnTabSelectedListener(true) { }
    }

    /**
     * The all_hidden text, formatted with message, is shown when the count is zero or less;
     * otherwise it is hidden.
     */
    private fun showMessage(accounts: Int, message: String) {
        if (accounts <= 0) {
            binding.emptyText.text = getString(R.string.all_hidden, message)
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE
        }
    }

    enum class TabEnum {
        TAB_ACCOUNTS, TAB_LOANS, TAB_PREPAID_CARD;
    }

    companion object {
        /**
         * This replaces state, accounts, the adapter and its toggle handler together, so the
         * handler and the drag callback act on the same list.
         */
        fun ManageAccountFragment.setupAccounts(account: AccountListItem) {
            state = account
            accounts = state.accounts
            adapter = ManageAccountAdapter(AccountToggleHandler(this, accounts)).also {
                it.assignItems(accounts)
            }
            setupRecyclerViewDefaults(6, adapter, binding.rvAccounts, null)
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.rvAccounts)
            itemTouchCallback.d = 3
        }
    }
}
