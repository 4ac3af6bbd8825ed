/*
 * Works as a function object chosen by kind. Kind 0 handles a tab selection: position 0 is the
 * inbox and any other position the outbox. Any other kind deletes the single Box passed as p.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.core.extenstion.hide
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.google.android.material.tabs.TabLayout

class MailTabHandler(private val fragment: MailUtilityFragment, private val kind: Int) :
    (Any?) -> Any {
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> run {
                val tab = p as TabLayout.Tab
                // Selecting the inbox also shows the add button. Any other tab hides it, and
                // isInboxSelected records which list is current.
                if (tab.position == 0) {
                    fragment.viewModel.isInboxSelected = true
                    with(fragment) { with(binding) { addFab }.setVisible(true) }
                    fragment.showInbox()
                } else {
                    fragment.viewModel.isInboxSelected = false
                    with(fragment) { with(binding) { addFab }.hide() }
                    fragment.showOutbox()
                }
                // The empty state is recomputed from the chosen tab's adapter. For example,
                // position 1 checks the outbox items.
                val adapter = if (tab.position == 0) fragment.inboxAdapter else fragment.outboxAdapter
                fragment.updateEmptyState(adapter.items)
                Unit
            }
            else -> run {
                val changedBox = p as Box
                fragment.viewModel.deleteMails(listOf(changedBox))
                Unit
            }
        }
    }
}
