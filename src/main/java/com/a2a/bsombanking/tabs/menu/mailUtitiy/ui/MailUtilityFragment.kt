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
import com.a2a.bsombanking.databinding.FragmentMailUtilityBinding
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
    val viewModel: MailUtilityViewModel by viewModels()

    /**
     * Assigned in onViewCreated. Reading either adapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inboxAdapter: MailAdapter
    lateinit var outboxAdapter: MailAdapter

    var boxes: List<Box>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenu(R.menu.feedback_db, onMenuItemClick = ShareCheckBoxAction(5), onMenuCreated = MailMenuHandler(this, 1))
        binding.addFab.setOnClickListener(HomeActionClickListener(this, 1))
        binding.btnMarkAsRead.setOnClick(MailUtilityClickHandler(this, 0))
        binding.btnMarkAsUnread.setOnClick(MailResultObserver(this, 0))
        binding.btnDelete.setOnClick(MailMenuHandler(this, 0))

        inboxAdapter = MailAdapter(
            showEditButton =true,
            onDeleteClick = EditTextMapper(1),
            onEditClick =ActionCallback(this, 13)  ,
            onItemClick = FragmentActionLambda(this, 9)

        )
        outboxAdapter = MailAdapter(
            showEditButton =false,
            onDeleteClick = MailTabHandler(this, 1),
            onEditClick =CallbackDispatcher(this, 8)  ,
            onItemClick =MailUtilityClickHandler(this, 1)

        )
        // Attaches the adapter for the tab already selected, before any tab listener is
        // registered.
        if(binding.tabStrip.selectedTabPosition==0) showInbox()
        else showOutbox()

        binding.tabStrip.addOnTabSelectedListener(onTabSelected = MailTabHandler(this, 0))

        // Called last so both adapters are assigned before any observer can fire.
        observeData()
    }


    private fun observeData() {
        viewModel.getMails()
        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // never touch a stale binding.
        viewModel.mails.observe(viewLifecycleOwner, Observer (MailResultObserver(this, 1)))

        viewModel.actionResult.observe(viewLifecycleOwner, Observer  (FragmentLambda(this, 9)))
    }
    fun getCurrentAdapter(): MailAdapter {
        // Chosen by viewModel.firstLoad, not by the selected tab: true gives inboxAdapter, false
        // gives outboxAdapter.
        return if (viewModel.firstLoad) inboxAdapter else outboxAdapter
    }
    fun showInbox() {
        binding.listMail.setupRecyclerViewDefaults(inboxAdapter)
    }
    fun showOutbox() {
        binding.listMail.setupRecyclerViewDefaults(outboxAdapter)
    }
    fun updateEmptyState(currentList: List<Box>) {
        // An empty list shows the empty-state view, and a single item hides it again.
        binding.tvEmptyList.setVisible(currentList.isEmpty())
    }
}
