/*
 * Casts the chosen spinner entry to CategoryItem and loads billers for its id.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import app.form.CategoryItem

class CategorySelectCallback(
    private val fragment: AddBillFragment
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val item = p0 as CategoryItem
        fragment.viewModel.loadBillers(item.id)
        return
    }
}
