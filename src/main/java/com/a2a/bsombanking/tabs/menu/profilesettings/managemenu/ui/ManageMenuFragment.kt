/*
 * Shows the AccountTypeFilters items in a list the user can reorder by dragging, and saves the new
 * order. onViewCreated builds the adapter from the shared AccountTypeFilters.items list and
 * attaches an ItemTouchHelper. Each drag step swaps two entries in that same shared list and moves
 * the row on screen. It then writes the item ids as a JSON array through the injected prefs
 * object.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding as FragmentManageMenuBinding
import app.picker.setupRecyclerViewDefaults
import app.session2.Factory
import com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.adapter.ManageMenuAdapter
import com.google.gson.Gson
import app.about.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import filters.AccountTypeFilters
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class ManageMenuFragment : Hilt_ManageMenuFragment<FragmentManageMenuBinding>(FragmentManageMenuBinding::inflate) {

    @Inject
    lateinit var prefs: Factory
    lateinit var manageMenuAdapter: ManageMenuAdapter
    private val viewModel by viewModels<AboutViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is assigned inside apply, so manageMenuAdapter is set before any drag can
        // reach onMove.
        ManageMenuAdapter().apply {
            assignItems(AccountTypeFilters.items)
            manageMenuAdapter = this
            binding.recyclerView.setupRecyclerViewDefaults(manageMenuAdapter)

        }
        // Enable drag and drop
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // The callback was created with no drag or swipe directions, so this line turns on
        // vertical dragging; swipe directions stay 0.
        itemTouchCallback.setDefaultDragDirs(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    /**
     * This is initialised when the fragment is constructed, so it already exists when
     * onViewCreated attaches it, even though it is declared below.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, 0) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition

            // Swap the items
            Collections.swap(AccountTypeFilters.items, fromPosition, toPosition)
            manageMenuAdapter.notifyItemMoved(fromPosition, toPosition)
            // Save the new order

            val accountTypeFiltersList = AccountTypeFilters.items

            // For example, dragging the first row onto the second swaps items 0 and 1, and the
            // saved array lists their ids in the new order; this is written on every step of a
            // drag.
            val menuOrder = accountTypeFiltersList.map{it.id}.toList()
            prefs.let {
                val jsonString = Gson().toJson(menuOrder)
                it.setMenuItems(jsonString)
            }
            // Returning true tells ItemTouchHelper the move was accepted.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping is not handled
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        }
    }

}
