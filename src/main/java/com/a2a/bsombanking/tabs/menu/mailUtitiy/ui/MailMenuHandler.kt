/*
 * Works as a function object for the mail screen, chosen by kind. Kind 0 passes the current
 * adapter's items to deleteMails. Other kinds handle a menu click: delete opens the trash screen,
 * select-all selects every row, and any other id does nothing.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import android.view.MenuItem
import com.a2a.bsombanking.R
import com.a2a.core.extenstion.navigate

class MailMenuHandler(private val fragment: MailUtilityFragment, private val kind: Int) :
    (Any?) -> Any {
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> run {
                fragment.viewModel.deleteMails(fragment.currentAdapter.items)
                Unit
            }
            else -> run {
                val it = p as MenuItem
                val id = it.itemId
                if (id == R.id.item_delete)
                    // The trash list is turned into an array at click time and sent as the
                    // navigation argument.
                    fragment
                        .navigate(ToTrashFragmentAction(fragment.listOfTrash.toTypedArray()))
                else if (id == R.id.item_select_all)
                    fragment.currentAdapter.selectAll()
                false
            }
        }
    }
}
