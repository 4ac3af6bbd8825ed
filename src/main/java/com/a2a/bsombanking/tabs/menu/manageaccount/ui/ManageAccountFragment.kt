/*
 * Shows the user's accounts in a reorderable list with tabs and a menu, and reacts to results from
 * ManageAccountViewModel. Data enters through setupAccounts, which stores the AccountListItem,
 * builds a ManageAccountAdapter whose toggle callback is an AccountToggleHandler, and turns on
 * drag support. Dragging swaps entries in the fragment's accounts list, while toggling flips an
 * account's enabled flag and sends the account to the view model. Observers registered in
 * onViewCreated against the view lifecycle pass results to callback objects or to showMessage.
 * showMessage shows an empty-state text when no active account remains.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.TabsBindingImpl as FragmentManageAccountBinding
import app.dispatch2.ActionCallback
import app.dispatch2.CallbackDispatcher
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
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
    var adapter: ManageAccountAdapter? = null
    var state = AccountListItem()
    var menu: Menu? = null
    var accounts = listOf<DomainAccount>()
    /**
     * Created with no drag or swipe directions; setupAccounts switches drag on later through
     * setDefaultDragDirs. Swipe and clearView do nothing.
     */
    val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition

            // Swaps the entries in the fragment's own list before notifying the adapter, so the
            // accounts field follows the drag order.
            Collections.swap(accounts, fromPosition, toPosition)
            adapter?.let { it.notifyItemMoved(fromPosition, toPosition) }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the inflated Menu in the menu field and routes item selection to an
        // AccountDetailsCallback. Its result is cast to Boolean as the handled flag.
        setupMenu(R.menu.dark_mode_menu, { menu = it }, { AccountDetailsCallback<Any?>(this, 11)(it) as Boolean })

        viewModel.enableAccounts.observe(viewLifecycleOwner, FunctionObserver {
            CallbackDispatcher<Any?>(this, 13)(it)
        })
        // Observed once per view, not on each toggle: a toggle handler is made on every list setup.
        viewModel.visibilityUpdates.observe(viewLifecycleOwner, FunctionObserver { FragmentCallback<Any?>(this, 8)(it) })
        viewModel.orderUpdates.observe(viewLifecycleOwner, FunctionObserver {
            // Counts only active accounts. With none active, showMessage receives 0 and the empty
            // text appears.
            showMessage(accounts.filter { it.active }.size, "change")
        })
        binding.tabStrip.addOnTabSelectedListener(true) { ActionCallback<Any?>(this, 16)(it) }
    }

    /**
     * A count of zero or below shows the all_hidden string with message inserted into it, and a
     * positive count hides the text. For example, showMessage(0, "change") shows the text.
     */
    fun showMessage(accounts: Int, message: String) {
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
         * Declared as an extension inside the companion so it can reach the fragment's fields.
         * binding must already exist, so call it only after the view is created. Each call builds
         * a new adapter and a new ItemTouchHelper over binding.itemList.
         */
        fun ManageAccountFragment.setupAccounts(account: AccountListItem) {
            state = account
            accounts = state.accounts
            adapter = ManageAccountAdapter(AccountToggleHandler(this, accounts)).also {
                it.assignItems(accounts)
            }
            setupRecyclerViewDefaults(6, adapter!!, binding.itemList, null)
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.itemList)
            // 3 is ItemTouchHelper.UP (1) combined with DOWN (2), so rows can only be dragged
            // vertically.
            itemTouchCallback.setDefaultDragDirs(3)
        }
    }
}
