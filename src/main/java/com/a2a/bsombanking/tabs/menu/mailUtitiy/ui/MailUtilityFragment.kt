/*
 * Shows mail in two tabs, each with its own MailAdapter: the first tab's adapter allows item
 * selection and the other does not. Whichever tab is selected decides which adapter is bound to
 * itemList, and currentAdapter resolves the same way. The adapters must be created before the
 * first binding. After that, observeData asks the view model for mails and observes both its mail
 * list and its action results for as long as the view exists.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.ids.EditTextMapper
import app.binding.ids.ShareCheckBoxAction
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.authentication.login.ui.FragmentLambda
import app.databinding.TabbedListFabBinding as FragmentMailUtilityBinding
import com.a2a.bsombanking.tabs.home.ui.HomeActionClickListener
import com.a2a.bsombanking.tabs.menu.mailUtitiy.adapter.MailAdapter
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.MailUtilityViewModel
import com.a2a.core.extenstion.addOnTabSelectedListener
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import com.a2a.core.extenstion.setupMenu
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActionCallback
import app.picker.CallbackDispatcher
import app.picker.setupRecyclerViewDefaults

@AndroidEntryPoint
class MailUtilityFragment : Hilt_MailUtilityFragment<FragmentMailUtilityBinding>(FragmentMailUtilityBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives the view and survives
     * configuration changes.
     */
    val viewModel: MailUtilityViewModel by viewModels()

    /**
     * Set in onViewCreated; reading either adapter earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inboxAdapter: MailAdapter
    lateinit var outboxAdapter: MailAdapter

    /** The trash list from the latest load, handed to the trash screen. */
    var listOfTrash: List<Box> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result of the second handler is cast to Boolean?, so it must return a Boolean or
        // null.
        setupMenu(R.menu.feedback_db, { ShareCheckBoxAction(5)(it) }) { MailMenuHandler(this, 1)(it) as Boolean? }
        binding.addFab.setOnClickListener(HomeActionClickListener(this, 1))
        binding.firstButton.setOnClick { MailUtilityClickHandler(this, 0)(it) }
        binding.secondButton.setOnClick { MailResultObserver(this, 0)(it) }
        binding.thirdButton.setOnClick { MailMenuHandler(this, 0)(it) }

        inboxAdapter = MailAdapter(
            selectionEnabled =true,
            onDeleteClick = { EditTextMapper(1)(it) },
            onMailClick = { ActionCallback<Unit>(this, 13)(it) }  ,
            onSelectionChanged = { FragmentActionLambda<Unit>(this, 9)(it) }

        )
        // Matches the inbox adapter except that selection is disabled and it has its own
        // callbacks.
        outboxAdapter = MailAdapter(
            selectionEnabled =false,
            onDeleteClick = { MailTabHandler(this, 1)(it) },
            onMailClick = { CallbackDispatcher<Unit>(this, 8)(it) }  ,
            onSelectionChanged = { MailUtilityClickHandler(this, 1)(it) }

        )
        // Both adapters are assigned above, so either branch can bind one; a fresh view at tab
        // position 0 starts on the inbox.
        if(binding.tabStrip.selectedTabPosition==0) showInbox()
        else showOutbox()

        // Registered after the first binding, so later tab changes go through this listener.
        binding.tabStrip.addOnTabSelectedListener(onTabSelected = { MailTabHandler(this, 0)(it) })

        observeData()
    }


    private fun observeData() {
        viewModel.getMails()
        // Bound to viewLifecycleOwner, so the observers are removed with the view and not doubled
        // when it is recreated.
        viewModel.mails.observe(viewLifecycleOwner, Observer { MailResultObserver(this, 1)(it) })

        viewModel.actionResult.observe(viewLifecycleOwner, Observer  (FragmentLambda(this, 9)))
    }
    val currentAdapter: MailAdapter get() {
        // Chosen by the selected tab: position 0 gives inboxAdapter, any other gives
        // outboxAdapter.
        return if (binding.tabStrip.selectedTabPosition == 0) inboxAdapter else outboxAdapter
    }
    fun showInbox() {
        binding.itemList.setupRecyclerViewDefaults(inboxAdapter)
    }
    fun showOutbox() {
        binding.itemList.setupRecyclerViewDefaults(outboxAdapter)
    }
    /**
     * emptyText visibility follows list emptiness: a list of 0 boxes passes true.
     */
    fun updateEmptyState(currentList: List<Box>) {
        binding.emptyText.setVisible(currentList.isEmpty())
    }
}
