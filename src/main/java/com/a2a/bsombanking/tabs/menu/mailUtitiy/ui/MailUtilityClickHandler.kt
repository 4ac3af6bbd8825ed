/*
 * Kind 0 passes the current adapter's items to readMails with true. Any other kind casts p to
 * Boolean and hands it unchanged to the binding's setEnabled.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

class MailUtilityClickHandler(private val fragment: MailUtilityFragment, private val kind: Int) :
    (Any?) -> Any {
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> run {
                fragment.viewModel.readMails(fragment.currentAdapter.items, true)
                Unit
            }
            else -> run {
                val loading = p as Boolean
                fragment.binding.setEnabled(loading)
                Unit
            }
        }
    }
}
